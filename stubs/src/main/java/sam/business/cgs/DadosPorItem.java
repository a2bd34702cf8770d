// Stand-in helper of the core library's CGS0602P*BO: selects items (Ab50) by the screens' filters and writes their per-state, per-municipality or per-entity data.
package sam.business.cgs;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab50;

class DadosPorItem {

	private final ProcessoMultitec processo;
	private final ConsultaSQL sql = new ConsultaSQL();

	DadosPorItem(ProcessoMultitec processo) {
		this.processo = processo;
	}

	ConsultaSQL getSql() {
		return sql;
	}

	/** Adds a where (its leading AND/OR, if any, becomes the connector) to another. */
	static ParametrosWhere junta(ParametrosWhere base, ParametrosWhere outro) {
		if (outro == null || outro.getWhere() == null || outro.getWhere().trim().length() == 0) {
			if (outro != null) base.getParametros().putAll(outro.getParametros());
			return base;
		}
		String w = outro.getWhere().trim();
		String conector = "AND";
		String sup = w.toUpperCase();
		if (sup.startsWith("AND ") || sup.startsWith("AND(")) {
			w = w.substring(3).trim();
		} else if (sup.startsWith("OR ") || sup.startsWith("OR(")) {
			conector = "OR";
			w = w.substring(2).trim();
		}
		base.addWhere(conector, w);
		base.getParametros().putAll(outro.getParametros());
		return base;
	}

	/**
	 * Ids of the items of the kinds mps (0 material, 1 product, 2 service) within the item range,
	 * the item criteria, the NCM range (Ab10) and the state ativos (0 inactive, 1 active, 2 both),
	 * of the session's company, by code.
	 */
	List<Long> itens(Integer[] mps, ParametrosWhere whereAb50, ParametrosWhere criterio, Integer ativos, ParametrosWhere whereAb10) {
		List<Integer> tipos = new ArrayList<>(mps == null ? new ArrayList<>() : Arrays.asList(mps));
		tipos.remove(Integer.valueOf(-1));
		if (tipos.isEmpty()) {
			throw new ValidacaoException("Selecione ao menos um tipo de item (material, produto ou serviço).");
		}
		ParametrosWhere w = new ParametrosWhere("ab50mps IN (:mps_itens)", "mps_itens", tipos);
		junta(w, whereAb50);
		junta(w, criterio);
		junta(w, whereAb10);
		if (ativos != null && ativos.intValue() == 0) w.addWhere("AND", "ab50di IS NOT NULL");
		if (ativos != null && ativos.intValue() == 1) w.addWhere("AND", "ab50di IS NULL");
		String empresa = RootDAO.getWherePadrao("", Ab50.class, "ab50", 0L);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa.trim());
		String colNcm = ConsultaSQL.coluna(Ab50.class, Ab10.class);
		String from = "SELECT ab50id FROM Ab50 ab50" + (colNcm == null ? "" : " LEFT JOIN Ab10 ab10 ON ab10.ab10id = ab50." + colNcm);
		ListResultSet rs = sql.consultar(from, w);
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			ids.add(((Number) rs.getObject(i, "ab50id")).longValue());
		}
		if (ids.isEmpty()) {
			throw new ValidacaoException("Nenhum item encontrado com os filtros informados.");
		}
		return ids;
	}

	/** Ids of the rows of a table (the id column is "<table>id") within a range where. */
	List<Long> ids(String tabela, ParametrosWhere where, String extra) {
		ParametrosWhere w = junta(new ParametrosWhere(), where);
		if (extra != null && extra.trim().length() > 0) w.addWhere("AND", extra);
		String t = tabela.toLowerCase();
		ListResultSet rs = sql.consultar("SELECT " + t + "id FROM " + tabela + " " + t, w);
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			ids.add(((Number) rs.getObject(i, t + "id")).longValue());
		}
		return ids;
	}

	/**
	 * Writes the data of an item for one key (a state, municipality or entity): the child record
	 * of the item (classe, linked to the item and to the key by their fields) is created when
	 * missing; an existing one is left as it is when manter, otherwise its chosen fields take the
	 * new values (field name -> value).
	 */
	<T extends EntidadeMultitec> boolean grava(Class<T> classe, Long idItem, EntidadeMultitec chave, boolean manter, Map<String, Object> valores)
			throws Exception {
		processo.verificaCancelamento();
		String colItem = ConsultaSQL.colunaDono(Ab50.class, classe);
		if (colItem == null) colItem = ConsultaSQL.coluna(classe, Ab50.class);
		ConsultaSQL.obrigatoria(colItem, classe, "item (Ab50)");
		// the item's link may be a column with no field in the record (Ab502.ab502): written after the save
		boolean itemSemCampo = ConsultaSQL.colunaDonoImplicita(Ab50.class, classe);
		String colChave = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(classe, chave.getClass()), classe, chave.getClass().getSimpleName());
		T registro = sql.unicoDe(classe, "WHERE " + colItem + " = :item AND " + colChave + " = :chave", "item", idItem, "chave", chave.getValorId());
		if (registro != null && manter) {
			return false;
		}
		boolean novo = registro == null;
		if (novo) {
			registro = classe.getDeclaredConstructor().newInstance();
			if (!itemSemCampo) campo(classe, colItem).set(registro, RootDAO.factory.getAb50DAO().get(idItem));
			campo(classe, colChave).set(registro, chave);
		}
		for (Map.Entry<String, Object> v : valores.entrySet()) {
			Field f = campo(classe, v.getKey());
			Object valor = v.getValue();
			if (valor instanceof BigDecimal && f.getType() == sam.types.Decimal.class && !(valor instanceof sam.types.Decimal)) {
				valor = new sam.types.Decimal((BigDecimal) valor);
			}
			f.set(registro, valor);
		}
		sql.saveOrUpdate(registro);
		if (novo && itemSemCampo) sql.ligaAoDono(registro, colItem, idItem);
		return true;
	}

	static Field campo(Class<?> classe, String nome) {
		for (Class<?> c = classe; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getName().equalsIgnoreCase(nome)) {
					f.setAccessible(true);
					return f;
				}
			}
		}
		throw new IllegalStateException("O registro " + classe.getSimpleName() + " não tem o campo " + nome);
	}

	/**
	 * The fields chosen on the screen: "NN - name" of the value combo (field <prefixo>vlrNN),
	 * "N - name" of the text combo (field <prefixo>strN) and the message; "Nenhum" leaves a field out.
	 */
	static Map<String, Object> valores(String prefixo, String valorLivre, BigDecimal novoValor, String textoLivre, String novoTexto,
			boolean alterarMensagem, String novaMensagem) {
		Map<String, Object> v = new LinkedHashMap<>();
		Integer nValor = numero(valorLivre);
		if (nValor != null) v.put(prefixo + "vlr" + String.format("%02d", nValor), novoValor);
		Integer nTexto = numero(textoLivre);
		if (nTexto != null) v.put(prefixo + "str" + nTexto, novoTexto);
		if (alterarMensagem) v.put(prefixo + "msg", novaMensagem);
		if (v.isEmpty()) {
			throw new ValidacaoException("Selecione ao menos um dado (valor, texto ou mensagem) a gerar.");
		}
		return v;
	}

	private static Integer numero(String escolha) {
		if (escolha == null || escolha.trim().length() == 0 || escolha.trim().startsWith("Nenhum")) return null;
		String n = escolha.trim().split("\\s*-\\s*", 2)[0].trim();
		try {
			return Integer.valueOf(n);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	void mensagem(String texto) throws ThreadCanceladaException {
		processo.verificaCancelamento();
		processo.setMensagem(texto);
	}
}
