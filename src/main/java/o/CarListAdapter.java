package o;

import app.Car;
import app.CarColor;
import com.ixverix.android.sdk.settings.objects.CarType;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixverix.android.dunkindonuts.activities.CurbsideActivity;
import com.dunkinbrands.otgo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists cars for one Mode. In SavedCar mode, one extra add-button row follows the cars when
 * fewer than 5 are saved.
 */
public class CarListAdapter extends RecyclerView.Adapter implements DeviceUtils.ListUpdatable<Car>, CarItemListener {
    private final Mode carMode;
    private CarItemListener listener;
    private ArrayList<Car> cars = new ArrayList<>();

    public CarListAdapter(Mode carMode) {
        this.carMode = carMode;
    }

    public CarListAdapter(Mode carMode, CarItemListener listener) {
        this.carMode = carMode;
        this.listener = listener;
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        private CarDetailItemBinding binding;
        private View addView;

        public CarViewHolder(CarDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public CarViewHolder(View addView) {
            super(addView);
            this.addView = addView;
        }

        private void bindItem(Object item) {
            // Only holders built with a binding may reach here. The add-button holder has no
            // binding.
            View itemView = binding.getRoot();
            // The row's context must be a CurbsideActivity, or this cast throws
            // ClassCastException.
            CurbsideActivity activity = (CurbsideActivity) itemView.getContext();
            switch (carMode) {
                case SavedCar:
                    bindSavedCar(activity, itemView, item);
                    break;
                case CarType:
                    bindCarType(activity, itemView, item);
                    break;
                case CarColor:
                    bindCarColor(activity, itemView, item);
                    break;
            }
        }

        private void bindCarColor(CurbsideActivity activity, View itemView, Object item) {
            CarColor colorItem = (CarColor) item;
            // The "Other" entry gets a fixed icon instead of a tinted circle, so it needs no hex
            // value.
            if (!colorItem.getName().equals("Other")) {
                // The cast needs simple_circle_40radius to be a shape drawable. Color.parseColor
                // throws IllegalArgumentException if the hex string does not parse.
                Drawable circle = ContextCompat.getDrawable(itemView.getContext(), R.drawable.simple_circle_40radius);
                if (circle != null)
                    ((GradientDrawable) circle.mutate()).setColor(Color
                            .parseColor(colorItem.getHex()));
                binding.carDetailImage.setImageDrawable(circle);
            } else {
                binding.carDetailImage.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_other_car));
            }
            binding.carDetailText.setText(colorItem.getName());
            binding.carContents.setOnClickListener(view -> selectCarColor(colorItem, activity, view));
        }

        private void selectCarColor(CarColor colorItem, CurbsideActivity activity, View view) {
            CarManager.getInstance().selectColor(colorItem);
            activity.onCarElementSelected(carMode);
        }

        private void bindCarType(CurbsideActivity activity, View itemView, Object item) {
            CarType carType = (CarType) item;
            Glide.with(itemView)
                    .load(CarManager.buildImageUrl(new Car(carType)))
                    .placeholder(R.drawable.espresso_circle)
                    .error(R.drawable.ic_warning_white)
                    .into(binding.carDetailImage);
            binding.carDetailText.setText(carType.getDescription());
            binding.carContents.setOnClickListener(view -> selectCarType(carType, activity, view));
        }

        private void selectCarType(CarType carType, CurbsideActivity activity, View view) {
            CarManager.getInstance().selectCarType(carType);

            // For the "NV" code, the type chosen just above is cleared again and the flow moves to
            // the CarColor step instead of the current mode.
            if (carType.getCode().equals("NV")) {
                CarManager.getInstance().clearSelectedType();
                activity.onCarElementSelected(Mode.CarColor);
            } else
                activity.onCarElementSelected(carMode);
        }

        private void bindSavedCar(CurbsideActivity activity, View itemView, Object item) {
            binding.swipeButtonsLayout.setVisibility(View.VISIBLE);
            Car car = (Car) item;
            Glide.with(itemView)
                    .asDrawable()
                    .load(CarManager.buildImageUrl(car))
                    .placeholder(R.drawable.espresso_circle)
                    .error(R.drawable.ic_warning_white)
                    .into(binding.carDetailImage);
            binding.carDetailText.setText(CarManager.getDisplayName(car));
            binding.carContents.setOnClickListener(view -> selectSavedCar(car, activity, view));
            binding.carDelete.setOnClickListener(view -> onDeleteClick(car, view));
        }

        private void selectSavedCar(Car car, CurbsideActivity activity, View view) {
            CarManager.getInstance().selectCar(car);
            CarStatus status = CarManager.getInstance().getCarState().getStatus();
            CarSelectionNotifier.getNotifier(view.getContext()).showNotification(activity.getString(R.string.choose_your_vehicle),
                    4113, car.getColor().getName(), car.getType().getDescription());

            // Stays in the selection flow when the type code is "NV", or when the status is saved
            // with a code other than "NM". Any other car opens the vehicle information screen.
            if (car.getType().getCode().equals("NV") || (status.isSaved() && !status.getCode().equals("NM")))
                activity.onCarElementSelected(carMode);
            else
                activity.initVehicleInformationFragment(view);
        }

        private void onDeleteClick(Car car, View view) {
            // The listener is called here without a null check, so this path needs the
            // two-argument constructor.
            listener.onCarDeleteStart();
            // The adapter is the delete callback, so a successful delete replaces the list through
            // onCarDeleteSuccessful.
            CarManager.getInstance().deleteCar(car, view.getContext(), CarListAdapter.this);
        }

        private void initAddButton() {
            addView.setOnClickListener(view -> onAddClick(view));
        }

        private static void onAddClick(View view) {
            CurbsideActivity activity = (CurbsideActivity) view.getContext();
            CarManager.getInstance().addNewCar();
            activity.onCarElementSelected(Mode.Add);
        }
    }

    public enum Mode {
        CarType, CarColor, SavedCar, Add
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    public CarViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type is to identify the view type
        // based on this we will initialize the respective viewholder

        // Add button
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_new_vehicle, parent, false);
            return new CarViewHolder(view);
        }
        // Creates | Inflates the views
        CarDetailItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.car_detail_item, parent, false);
        // return holder with view
        return new CarViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CarViewHolder) holder, position);
    }

    /**
     * Position cars.size() is the add-button row. It exists only in SavedCar mode with fewer than
     * 5 cars. With 3 cars there are 4 rows, and row 3 is the add button. With 5 cars there are 5
     * rows and no button.
     */
    public void bindViewHolder(@NonNull CarViewHolder holder, int position) {
        // Bind saved car list
        if (carMode.equals(Mode.SavedCar) && position <= 5 && position == cars.size())
            holder.initAddButton();
        else
            holder.bindItem(cars.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // This must agree with getItemCount and createItemViewHolder: type 0 is inflated without a
        // binding.
        if (carMode.equals(Mode.SavedCar) && position < 5 && position == cars.size())
            return 0;

        return 1;
    }

    @Override
    public int getItemCount() {
        // The list grows by one row for the add button until 5 cars are saved.
        if (carMode.equals(Mode.SavedCar))
            return cars.size() < 5 ? cars.size() + 1 : cars.size();
        else
            return cars.size();
    }


    @Override
    public void update(List<Car> results) {
        setCars(results);
    }

    @Override
    public void setCars(List<Car> cars) {
        // Copies into the adapter's own list, so later changes to the caller's list are not seen.
        this.cars.clear();
        this.cars.addAll(cars);
        notifyDataSetChanged();
    }

    @Override
    public void onCarDeleteStart() {
        if (listener != null)
            listener.onCarDeleteStart();
    }

    @Override
    public void onCarDeleteSuccessful(ArrayList<Car> list) {
        // Unlike setCars, this keeps the passed list itself rather than a copy.
        this.cars = list;
        this.notifyDataSetChanged();
        if (listener != null)
            listener.onCarDeleteSuccessful(list);
    }

    @Override
    public void onCarDeleteError() {
        if (listener != null)
            listener.onCarDeleteError();
    }
}
