// Stand-in for the core library's CGS5011L1BO: lists the calculation scripts (Ab86) of the range with their events.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;

public class CGS5011L1BO extends ProcessoMultitec {

	/** With formulas, each event's formula name comes too. */
	public JasperPrint getDadosRelatorioRoteirosCalculo(ParametrosWhere where, boolean formulas, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ab86.class, Ab861.class);
		FiltroSQL f = new FiltroSQL("SELECT ab86codigo, ab86descr, ab861seq, ab93codigo, ab93nome" + (formulas ? ", ab041nome" : "") + " FROM Ab86 LEFT JOIN Ab861 ON Ab861." + dono
				+ " = ab86id LEFT JOIN Ab93 ON ab93id = Ab861.ab93" + (formulas ? " LEFT JOIN Ab041 ON ab041id = ab93formula" : "") + " WHERE " + UtilDAO.whereEmpresa(Ab86.class, "Ab86"),
				"empresa", RootDAO.idEmpresa(Ab86.class)).e(where).mais("ORDER BY ab86codigo, ab861seq");
		return RelatorioCGS.gerar("Roteiros de Cálculo", f, parametros);
	}
}
