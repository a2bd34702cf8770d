// Stand-in for the core library's SFP2011BO: the unemployment-insurance forms: one row per worker the screen gathered (its columns as the screen named them).
package sam.business.sfp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;

public class SFP2011BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioSeguroDesemprego(MultiMap dados, String caminhoRelatorio, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < dados.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			for (String c : dados.getColunas()) l.put(c, dados.getValueAt(i, c));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SFP2011", parametros, linhas);
	}
}
