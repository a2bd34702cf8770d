// Stand-in for the core library's SCE0503BO: prints the main entries of the lots chosen, each with what SCE0502 traces from it (components applied and items using them).
package sam.business.sce;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.vo.sce.Bc02;

public class SCE0503BO extends ProcessoMultitec {

	/** Under each main entry, the postings SCE0502's tree hangs under it (SCE0502BO.getLancamentosRastreados). */
	public JasperPrint getDadosRelatorioComponentesAplicados(List<Long> bc02ids, String relatorio, Map<String, Object> parametros) throws Exception {
		SCE0502BO sce0502 = ProcessoMultitec.factory.getSCE0502BO();
		Map<Long, List<Long>> rastreados = new LinkedHashMap<>();
		for (Bc02 bc02 : entradas(bc02ids)) {
			List<Long> ids = new ArrayList<>();
			for (Bc02 b : sce0502.getLancamentosRastreados(bc02.getBc02id(), bc02.getAb50ByBc02item().getAb50id(), bc02.getBc02lote(), bc02.getBc02serie())) ids.add(b.getBc02id());
			rastreados.put(bc02.getBc02id(), ids);
		}
		return imprimir(rastreados, relatorio, parametros);
	}

	/**
	 * Under each main entry, what SCE0502's tab "Itens utilizantes" shows for it: the main exits of its item, lot and serial, and for each exit
	 * with a grouping code and family the main entries of that code and family, then the other main entries of the family.
	 */
	public JasperPrint getDadosRelatorioItensUtilizantes(List<Long> bc02ids, String relatorio, Map<String, Object> parametros) throws Exception {
		Bc02DAO dao = RootDAO.factory.getBc02DAO();
		Map<Long, List<Long>> rastreados = new LinkedHashMap<>();
		for (Bc02 bc02 : entradas(bc02ids)) {
			ListResultSet saidas = dao.findLancamentosPrincipaisDeSaidaByItemANDLoteANDSerie(bc02.getAb50ByBc02item().getAb50id(), bc02.getBc02lote(), bc02.getBc02serie());
			List<Long> ids = new ArrayList<>();
			for (int i = 0; i < saidas.size(); i++) {
				ids.add(saidas.getLong(i, "bc02id"));
				String codAglut = saidas.getString(i, "bc02codaglut");
				Long fam = saidas.getLong(i, "bc02famaglut");
				if (codAglut == null || fam == null || fam.compareTo(0L) <= 0) continue;
				List<Long> utilizantes = UtilDAO.colunaLong(dao.findLancamentosPrincipaisEntradaRSByCodAglutAndFam(codAglut, fam), "bc02id");
				ids.addAll(utilizantes);
				ids.addAll(UtilDAO.colunaLong(dao.findLancamentosPrincipaisEntradaRSByFam(fam, utilizantes), "bc02id"));
			}
			rastreados.put(bc02.getBc02id(), ids);
		}
		return imprimir(rastreados, relatorio, parametros);
	}

	private static List<Bc02> entradas(List<Long> bc02ids) throws ValidacaoException {
		if (bc02ids == null || bc02ids.isEmpty()) throw new ValidacaoException("Não há lançamentos para o lote e série informados.");
		List<Bc02> l = new ArrayList<>();
		for (Long id : bc02ids) l.add(RootDAO.factory.getBc02DAO().get(id));
		return l;
	}

	/** Each main entry's posting, then the postings traced from it, through the report named; column "entrada" holds the main entry of each row. */
	private JasperPrint imprimir(Map<Long, List<Long>> rastreados, String relatorio, Map<String, Object> parametros) throws Exception {
		List<Long> todos = new ArrayList<>();
		for (Map.Entry<Long, List<Long>> e : rastreados.entrySet()) {
			todos.add(e.getKey());
			todos.addAll(e.getValue());
		}
		Map<Long, Map<String, Object>> porId = new HashMap<>();
		for (Map<String, Object> l : SCEFiltro.lancamentos().in("bc02id", todos).consultar(null).getLinhas()) porId.put(((Number) l.get("bc02id")).longValue(), l);
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (Map.Entry<Long, List<Long>> e : rastreados.entrySet()) {
			List<Long> ids = new ArrayList<>(e.getValue());
			ids.add(0, e.getKey());
			for (Long id : ids) {
				if (!porId.containsKey(id)) continue;
				Map<String, Object> l = new LinkedHashMap<>();
				l.put("entrada", e.getKey());
				l.putAll(porId.get(id));
				linhas.add(l);
			}
		}
		return ReportUtils.gerarRelatorio(relatorio.replace(".jasper", ""), parametros, linhas);
	}
}
