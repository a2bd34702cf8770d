// Stand-in for the core library's SCV1010BO: listing the supply orders of a number and date range.
package sam.business.scv;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;

public class SCV1010BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		return new SCVOrdemSuprimento().listar(numIni, numFim, dataIni, dataFim, parametros);
	}
}
