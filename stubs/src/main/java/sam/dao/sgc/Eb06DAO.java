// Stand-in for the core library's DAO of Eb06 (accounting).
package sam.dao.sgc;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sgc.Eb06;

public class Eb06DAO extends RootDAO<Eb06> {
}
