// Stand-in for the core library's DAO of Eb01 (accumulated totals by cost centre).
package sam.dao.sgc;

import java.util.Date;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgc.Eb01;

public class Eb01DAO extends RootDAO<Eb01> {

	private static Object emp() { return RootDAO.idEmpresa(Eb01.class); }

	private static String we(String q) { return UtilDAO.whereEmpresa(Eb01.class, q); }

	/** The cost centre's monthly totals from the first to the last month. */
	public List<Eb01> findByCentroDeCustoAndAnoMesInicialAndAnoMesFinal(Long ab20id, int mesIni, int anoIni, int mesFim, int anoFim) {
		return lista("WHERE ab20 = :cc AND CAST(eb01ano AS integer) * 12 + CAST(eb01mes AS integer) BETWEEN :i AND :f AND " + we(null)
				+ " ORDER BY CAST(eb01ano AS integer), CAST(eb01mes AS integer)", "cc", ab20id, "i", anoIni * 12 + mesIni, "f", anoFim * 12 + mesFim, "empresa", emp());
	}
}
