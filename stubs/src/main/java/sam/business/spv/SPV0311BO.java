// Stand-in for the core library's SPV0311BO (point of sale: values found in a cash control and its closing).
package sam.business.spv;

import java.sql.Time;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;

public class SPV0311BO extends ProcessoMultitec {

	private static final String APURADO = "SELECT ab15id, ab15codigo, ab15nome, SUM(CASE WHEN da11dc = 0 THEN da112valor ELSE 0 END) AS entrada, "
			+ "SUM(CASE WHEN da11dc = 1 THEN da112valor ELSE 0 END) AS saida FROM Da601 INNER JOIN Da11 ON da11id = da601lcto INNER JOIN Da112 ON Da112.da11 = da11id "
			+ "INNER JOIN Ab15 ON ab15id = Da112.ab15 WHERE da601cc = :cc";

	/** Per document type (key ab15codigo) of the control's entries: ab15id, ab15nome, apurEntrada, apurSaida, apurTotal (entries less exits). */
	public MultiKeyMap getMapValoresApurados(Long idDa60) {
		ListResultSet rs = new ConsultaSQL().consultar(APURADO + " GROUP BY ab15id, ab15codigo, ab15nome ORDER BY ab15codigo", "cc", idDa60);
		MultiKeyMap m = new MultiKeyMap("ab15id, ab15nome, apurEntrada, apurSaida, apurTotal");
		for (int i = 0; i < rs.size(); i++) {
			Decimal e = rs.getDecimal(i, "entrada"), s = rs.getDecimal(i, "saida");
			m.put(rs.getString(i, "ab15codigo"), new Object[] { rs.getLong(i, "ab15id"), rs.getString(i, "ab15nome"), e, s, e.subtract(s) });
		}
		return m;
	}

	/** The same of one document type, as one row. */
	public MultiMap getMapValoresApuradosByTipoDoc(Long idDa60, Long idAb15) {
		ListResultSet rs = new ConsultaSQL().consultar(APURADO + " AND ab15id = :tipo GROUP BY ab15id, ab15codigo, ab15nome", "cc", idDa60, "tipo", idAb15);
		MultiMap m = new MultiMap("ab15id, ab15nome, apurEntrada, apurSaida, apurTotal");
		for (int i = 0; i < rs.size(); i++) {
			Decimal e = rs.getDecimal(i, "entrada"), s = rs.getDecimal(i, "saida");
			m.addRow(rs.getLong(i, "ab15id"), rs.getString(i, "ab15nome"), e, s, e.subtract(s));
		}
		return m.size() == 0 ? null : m;
	}

	/** Enters the closing values as an exit of the control and closes it (da60dtf the day, da60hrf the time). */
	public void gravarFechamentoCaixa(Da10 da10, Aa30 aa30, Date dataHora, MultiKeyMap valores, String obs, Ab49 ab49, Da60 da60) {
		RootDAO<Da60> dao = RootDAO.factory.getDa60DAO();
		dao.beginTransaction();
		try {
			SPV0310BO.lancar(da60, da10, aa30, dataHora, valores, obs, ab49, 1);
			da60.setDa60dtf(sam.kernel.util.KernelUtils.retirarHora(dataHora));
			da60.setDa60hrf(new Time(dataHora.getTime()));
			dao.saveOrUpdate(da60);
			dao.commit();
		} catch (RuntimeException e) {
			dao.rollback();
			throw e;
		}
	}
}
