// Stand-in for the core library's SPP0401L1BO: the report of the material needs (MRP) calculated by SPP0401.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0401L1BO extends ProcessoMultitec {

	/** The needs calculated on SPP0401 (the rows of the map, columns as SPP0401 fills them); the price column chosen is not applied by this stand-in. */
	public JasperPrint getDadosRelatorio(sam.kernel.util.MultiMap necessidades, Integer preco, Map<String, Object> parametros) throws Exception {
		java.util.List<Map<String, Object>> linhas = new java.util.ArrayList<Map<String, Object>>();
		if (necessidades != null) for (int i = 0; i < necessidades.size(); i++) {
			Map<String, Object> l = new java.util.LinkedHashMap<String, Object>();
			for (String c : necessidades.getColunas()) {
				Object v = necessidades.getValueAt(i, c);
				if (v == null || v instanceof String || v instanceof Number || v instanceof Date) l.put(c, v);
			}
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SPP0401R1", parametros, linhas);
	}
}
