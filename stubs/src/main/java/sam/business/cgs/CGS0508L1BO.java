// Stand-in for the core library's CGS0508L1BO: lists the vouchers (Ab39) of the number, issue and payment periods and entities.
package sam.business.cgs;

import java.util.Date;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab39;

public class CGS0508L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Integer numInicial, Integer numFinal, Date emisInicial, Date emisFinal, ParametrosWhere wherePagto, ParametrosWhere whereAb80,
			boolean agruparEntidade, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab39num, ab39emis, ab39pagto, ab80codigo, aa80na, ab39consumidor, ab39valor FROM Ab39 LEFT JOIN Ab80 ON ab80id = ab39ent LEFT JOIN Aa80 ON aa80id = ab80ent "
				+ "WHERE " + UtilDAO.whereEmpresa(Ab39.class, "Ab39"), "empresa", RootDAO.idEmpresa(Ab39.class));
		if (numInicial != null) f.e("ab39num >= :numini", "numini", numInicial);
		if (numFinal != null && numFinal.intValue() > 0) f.e("ab39num <= :numfim", "numfim", numFinal);
		if (emisInicial != null) f.e("ab39emis >= :emisini", "emisini", emisInicial);
		if (emisFinal != null) f.e("ab39emis <= :emisfim", "emisfim", emisFinal);
		f.e(wherePagto).e(whereAb80).mais(agruparEntidade ? "ORDER BY ab80codigo NULLS LAST, ab39num" : "ORDER BY ab39num");
		return RelatorioCGS.gerar("Registro de Vales", f, parametros);
	}
}
