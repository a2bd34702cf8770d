// Stand-in for the core library's SFP5004BO: the GPS (social-security payment slip): one row per payer the screen gathered, with its values, as the screen computed them.
package sam.business.sfp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;

public class SFP5004BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioEmissaoGPS(MultiMap dados, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < dados.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			for (String c : dados.getColunas()) l.put(c, dados.getValueAt(i, c));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SFP5004", parametros, linhas);
	}
}
