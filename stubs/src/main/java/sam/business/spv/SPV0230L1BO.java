// Stand-in for the core library's SPV0230L1BO (point of sale: receipt of the documents received at the cash).
package sam.business.spv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.ReportUtils;
import sam.vo.scf.Da02;

public class SPV0230L1BO extends ProcessoMultitec {

	/** One line per received document (number, instalment, entity, due date, payment date, value received), in the report of the path or the columnar layout. */
	public JasperPrint getDadosIDM(String caminho, Set<Long> da02ids) {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		if (da02ids != null && !da02ids.isEmpty()) {
			for (Da02 da02 : new ConsultaSQL().listar(Da02.class, "WHERE da02id IN (:ids) ORDER BY da02num, da02parcela", "ids", new ArrayList<Long>(da02ids))) {
				Map<String, Object> l = new LinkedHashMap<String, Object>();
				l.put("numero", da02.getDa02num());
				l.put("parcela", da02.getDa02parcela());
				l.put("entidade", da02.getAb80ByDa02ent() == null ? null : da02.getAb80ByDa02ent().getAb80codigo());
				l.put("vencimento", da02.getDa02dtvctor());
				l.put("pagamento", da02.getDa02dtpgto());
				l.put("valor", da02.getDa02valorq());
				linhas.add(l);
			}
		}
		try {
			String nome = caminho == null ? null : new java.io.File(caminho).getName().replaceAll("\\.jasper$", "");
			Map<String, Object> par = new HashMap<String, Object>();
			if (nome != null && ReportUtils.existeRelatorio(nome)) return ReportUtils.gerarRelatorio(nome, par, linhas);
			return ReportUtils.gerarRelatorioColunar("Recibo", par, linhas);
		} catch (JRException e) {
			throw new MultitecRuntimeException(e.getMessage(), e);
		}
	}
}
