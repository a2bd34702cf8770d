// Stand-in for the core library's DAO of Eb11 (accounting).
package sam.dao.sgc;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sgc.Eb11;

public class Eb11DAO extends RootDAO<Eb11> {
}
