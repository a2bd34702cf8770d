// Stand-in for the core library's SCQ3002BO: the report of inspection fiches (Bb10) of the filters.
package sam.business.scq;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SCQ3002BO extends ProcessoMultitec {

	/** One line per fiche that the filters select (numbers, dates, item kinds and range, approval and closing dates, statuses). */
	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Integer[] mps, ParametrosWhere whereItens,
			ParametrosWhere whereAprov, ParametrosWhere whereEnc, boolean criada, boolean validada, boolean rejeitada, boolean restrita,
			Map<String, Object> parametros) throws Exception {
		ListResultSet rs = RootDAO.factory.getBb10DAO().findBetweenFichasAndNumeroAndItem(numIni, numFim, dataIni, dataFim, mps, whereItens,
				whereAprov, whereEnc, criada, validada, rejeitada, restrita);
		Map<Integer, String> status = legendas("bb10status");
		return ReportUtils.gerarRelatorio("SCQ3002R1", parametros, linhas(this, rs, (l, i) -> {
			l.put("Número", rs.getInteger(i, "bb10num"));
			l.put("Data", rs.getDate(i, "bb10data"));
			l.put("Item", rs.getString(i, "ab50codigo"));
			l.put("Descrição", rs.getString(i, "aa50na"));
			l.put("Quantidade", rs.getDecimal(i, "bb10qt"));
			l.put("Status", legenda(status, rs.getInteger(i, "bb10status")));
			l.put("Aprovação", rs.getDate(i, "bb10dtaprovdata"));
			l.put("Encerramento", rs.getDate(i, "bb10dtenc"));
			l.put("Justificativa", rs.getString(i, "bb10just"));
		}));
	}

	/** One report line per row of rs, in order, filled by linha (line, row index); the process stops there when cancelled (SCQ3002BO, SCQ3003BO). */
	static List<Map<String, Object>> linhas(ProcessoMultitec processo, ListResultSet rs, java.util.function.ObjIntConsumer<Map<String, Object>> linha) throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < rs.size(); i++) {
			processo.verificaCancelamento();
			Map<String, Object> l = new LinkedHashMap<String, Object>();
			linha.accept(l, i);
			linhas.add(l);
		}
		return linhas;
	}

	/** The legend of the code ("code-legend"), the code itself when it has none, null for null. */
	static String legenda(Map<Integer, String> legendas, Integer codigo) {
		return codigo == null ? null : legendas.getOrDefault(codigo, String.valueOf(codigo));
	}

	/** code -> "code-legend" of the field's legends (Aa131). */
	static Map<Integer, String> legendas(String campo) {
		Map<Integer, String> m = new java.util.HashMap<Integer, String>();
		for (Object o : RootDAO.factory.getAa131DAO().findLegendaByNome(campo)) {
			String s = String.valueOf(o);
			int j = s.indexOf('-');
			try {
				m.put(Integer.valueOf(s.substring(0, j < 0 ? s.length() : j).trim()), s);
			} catch (NumberFormatException e) {
				// a legend without a numeric code is not used here
			}
		}
		return m;
	}
}
