// Stand-in for the core library's SLF4008BO: the book entries (Ea04) of an operation in a period summed by CFOP and state (Aa60), by state and CFOP ranges, with up to six chosen value columns.
package sam.business.slf;

import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SLF4008BO extends ProcessoMultitec {

	public JasperPrint getRelatorio(int oper, Date inicio, Date fim, ParametrosWhere whereAa60, ParametrosWhere whereAb13, String campo1, String campo2, String campo3,
			String campo4, String campo5, String campo6, Map<String, Object> parametros) throws Exception {
		List<String> valores = UtilSLF.colunas(campo1, campo2, campo3, campo4, campo5, campo6);
		valores.removeIf(c -> c.startsWith("ea04tx"));
		List<Map<String, Object>> linhas = UtilSLF.somas(UtilSLF.FROM_LANCAMENTOS, UtilSLF.whereLancamentos(oper, inicio, fim, whereAa60, whereAb13), valores,
				"ab13codigo, aa60uf", "ab13codigo", "CFOP", "aa60uf", "UF");
		return ReportUtils.gerarRelatorio("SLF4008", parametros, linhas);
	}
}
