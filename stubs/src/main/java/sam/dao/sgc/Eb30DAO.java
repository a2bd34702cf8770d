// Stand-in for the core library's DAO of Eb30 (accounting).
package sam.dao.sgc;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sgc.Eb30;

public class Eb30DAO extends RootDAO<Eb30> {
}
