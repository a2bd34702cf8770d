// Stand-in for the core library's SCE1009BO: postings of the items in a period with every filter of the screen (Bc02).
package sam.business.sce;

import java.util.*;
import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.types.Decimal;
import sam.kernel.exceptions.ValidacaoException;

public class SCE1009BO extends ProcessoMultitec {

	/**
	 * Postings chosen, grouped by the column the screen asks for: analitica lists each posting; otherwise one line per group (per group and
	 * date when totalizarData) with its entries, exits and their cost. The items named by short name or description (nomeAbreviado).
	 */
	public JasperPrint getDadosRelatorio(Integer[] mps, ParametrosWhere itens, boolean a, boolean b, boolean c, boolean inv, boolean naoInv, List tipos, ParametrosWhere criterio, Date dataIni, Date dataFim, Set movimentos, ParametrosWhere local, ParametrosWhere status, ParametrosWhere cc, String loteIni, String loteFim, String serieIni, String serieFim, ParametrosWhere entidade, ParametrosWhere tipoDoc, Integer numIni, Integer numFim, ParametrosWhere unidade, boolean porItem, boolean porCC, boolean porMovimentacao, boolean porEntidade, boolean porLocal, boolean porLote, boolean porSerie, boolean porDocumento, boolean porUnidade, boolean porStatus, boolean nomeAbreviado, boolean analitica, boolean totalizarData, Map<String, Object> parametros) throws Exception {
		if (dataIni != null && dataFim != null && dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser posterior à data final.");
		SCEFiltro f = SCEFiltro.lancamentos().itens(mps, itens, a, b, c, inv, naoInv, tipos, criterio).armazenamento(status, local, "bc02", loteIni, loteFim, serieIni, serieFim)
				.where(cc).where(entidade).where(tipoDoc).where(unidade).periodo("bc02data", dataIni, dataFim).in("bc02codmov", movimentos);
		if (numIni != null) f.cond("coalesce(bc02num, 0) >= :numIni", "numIni", numIni);
		if (numFim != null) f.cond("coalesce(bc02num, 0) <= :numFim", "numFim", numFim);
		String grupo = porCC ? "ab20codigo" : porMovimentacao ? "ab59codigo" : porEntidade ? "bc02ent" : porLocal ? "ab19codigo" : porLote ? "bc02lote" : porSerie ? "bc02serie"
				: porDocumento ? "ab15codigo, bc02num" : porUnidade ? "bc02un" : porStatus ? "ab54codigo" : "ab50codigo";
		if (analitica) return f.imprimir("SCE1009R1", parametros, grupo + ", bc02data, bc02id");
		boolean item = grupo.equals("ab50codigo");
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		Map<String, Map<String, Object>> linhas = new LinkedHashMap<>();
		for (Map<String, Object> l : f.consultar(grupo + ", bc02data, bc02id").getLinhas()) {
			StringBuilder chave = new StringBuilder();
			for (String col : grupo.split(", ")) chave.append(l.get(col)).append('|');
			if (totalizarData) chave.append(l.get("bc02data"));
			Map<String, Object> linha = linhas.computeIfAbsent(chave.toString(), k -> {
				Map<String, Object> m = new LinkedHashMap<>();
				for (String col : grupo.split(", ")) m.put(col, l.get(col));
				if (item) m.put("descricao", nomeAbreviado ? sql.valorDe("SELECT aa50na FROM Ab50 LEFT JOIN Aa50 ON aa50id = ab50item WHERE ab50id = :id", "id", l.get("ab50id"))
						: l.get("aa50descr"));
				if (totalizarData) m.put("bc02data", l.get("bc02data"));
				m.put("entradas", new Decimal(0));
				m.put("saidas", new Decimal(0));
				m.put("custo", new Decimal(0));
				return m;
			});
			String lado = Integer.valueOf(0).equals(sam.dao.cas.UtilDAO.toInteger(l.get("bc02mov"))) ? "entradas" : "saidas";
			Decimal q = sam.dao.cas.UtilDAO.toDecimal(l.get("bc02qt")), custo = sam.dao.cas.UtilDAO.toDecimal(l.get("bc02custo"));
			if (q != null) linha.put(lado, ((Decimal) linha.get(lado)).add(q));
			if (custo != null) linha.put("custo", ((Decimal) linha.get("custo")).add(custo));
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SCE1009R1", parametros, new ArrayList<>(linhas.values()));
	}
}
