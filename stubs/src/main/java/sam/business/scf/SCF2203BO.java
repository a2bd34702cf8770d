// Stand-in for the core library's SCF2203BO: the letter of the documents the screen selected (the rows it hands over).
package sam.business.scf;

import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.*;
import sam.vo.cgs.*;
import sam.vo.scf.*;

public class SCF2203BO extends ProcessoMultitec {
	public JasperPrint getDadosRelatorio(MultiMap mapDa02s, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (int i = 0; mapDa02s != null && i < mapDa02s.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			for (String c : mapDa02s.getColunas()) l.put(c, mapDa02s.getValueAt(i, c));
			linhas.add(l);
		}
		return SCFFiltro.relatorio("SCF2203R1", parametros, linhas);
	}
}
