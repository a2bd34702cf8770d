// Stand-in for the core library's CGS0302L1BO: lists the chart of accounts (Ab21) of the range, by code or by name, titled and its pages numbered as the screen asks.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

public class CGS0302L1BO extends ProcessoMultitec {

	private JasperPrint contas(ParametrosWhere where, String ordem, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab21codigo, ab21nome, ab21reduzido, ab21codaux FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, null), "empresa", RootDAO.idEmpresa(Ab21.class))
				.e(where).mais("ORDER BY " + ordem);
		JasperPrint print = RelatorioCGS.gerar("Plano de Contas", f, parametros);
		numera(print, parametros == null ? null : parametros.get("PAGINA_FOLHA"), parametros == null ? null : parametros.get("PAGINA_INICIAL"));
		return print;
	}

	/**
	 * Each page numbered as the screen asks: its label ("Página:" or "Folha:", PAGINA_FOLHA) and its number following the start page
	 * (PAGINA_INICIAL: the diary's last page when attached to the diary), so that page n of the listing is the start page plus n.
	 */
	private static void numera(JasperPrint print, Object rotulo, Object inicial) {
		int inicio = inicial instanceof Number ? ((Number) inicial).intValue() : 0;
		if (rotulo == null && inicio == 0) return;
		String r = rotulo == null ? "P\u00e1gina" : rotulo.toString();
		for (int p = 0; p < print.getPages().size(); p++) {
			for (Object e : ((net.sf.jasperreports.engine.JRPrintPage) print.getPages().get(p)).getElements()) {
				if (e instanceof net.sf.jasperreports.engine.JRPrintText && ("P\u00e1gina " + (p + 1)).equals(((net.sf.jasperreports.engine.JRPrintText) e).getText()))
					((net.sf.jasperreports.engine.JRPrintText) e).setText(r + " " + (inicio + p + 1));
			}
		}
	}

	public JasperPrint getDadosRelatorioOrderByCodigo(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		return contas(where, "ab21codigo", parametros);
	}

	public JasperPrint getDadosRelatorioOrderAlfabetica(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		return contas(where, "ab21nome, ab21codigo", parametros);
	}
}
