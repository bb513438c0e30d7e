package o;

import java.util.Collection;

public interface MatchGroupCollection extends Collection<MatchGroup>, FlowLayoutBuildingBlocksWrapEllipsisInfo {
    MatchGroup get(int i);
}
