// Stand-in for the core library's DAO of Eb0711 (cost-centre shares of a lot's entry).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb0711;

public class Eb0711DAO extends RootDAO<Eb0711> {

	private static Object emp() { return RootDAO.idEmpresa(Eb0711.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb0711.class, q); }

	public void deleteEspecificoRateio(Eb0711 eb0711) {
		delete(eb0711);
	}
}
