// Stand-in for the core library's DiagnosticoBO: compares the data dictionary (Aa11-Aa14) with the tables, columns and indexes of the database.
package sam.business.cas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.ColunaBdCheck;
import sam.vo.IndiceCheck;
import sam.vo.TabelaCheck;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa13;
import sam.vo.cas.Aa14;

public class DiagnosticoBO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * For each table of the selected systems (Aa11 ids) in the dictionary: whether it exists in the
	 * database, its record count (when contarRegistros), each dictionary column (exists, type,
	 * size, required) plus the columns found only in the database, and each dictionary key (Aa14)
	 * plus the indexes found only in the database. Tables of those systems found only in the
	 * database come last, marked existeSomenteNoBD.
	 */
	@SuppressWarnings("rawtypes")
	public List<TabelaCheck> checarSistema(Collection sistemas, boolean contarRegistros) throws ThreadCanceladaException {
		if (sistemas == null || sistemas.isEmpty()) {
			throw new ValidacaoException("Selecione ao menos um sistema para o diagnóstico");
		}
		List<Long> ids = new ArrayList<>();
		for (Object o : sistemas) {
			if (o instanceof Aa11) ids.add(((Aa11) o).getAa11id());
			else if (o != null) ids.add(Long.valueOf(o.toString()));
		}
		List<Aa11> aa11s = sql.listar(Aa11.class, "WHERE aa11id IN (:ids) ORDER BY aa11codigo", "ids", ids);
		String colSistema = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Aa12.class, Aa11.class), Aa12.class, "sistema (Aa11)");
		List<Aa12> aa12s = sql.listar(Aa12.class, "WHERE " + colSistema + " IN (:ids) ORDER BY aa12nome", "ids", ids);

		Set<String> tabelasBD = tabelasDoBanco();
		Set<String> tabelasDicionario = new HashSet<>();
		List<TabelaCheck> resultado = new ArrayList<>();
		for (Aa12 aa12 : aa12s) {
			verificaCancelamento();
			String nome = aa12.getAa12nome().trim();
			setMensagem("Verificando tabela " + nome);
			tabelasDicionario.add(nome.toLowerCase(Locale.ROOT));
			resultado.add(checarTabela(aa12, tabelasBD.contains(nome.toLowerCase(Locale.ROOT)), contarRegistros));
		}
		for (Aa11 aa11 : aa11s) {
			if (aa11.getAa11codigo() == null) continue;
			String prefixo = aa11.getAa11codigo().trim().toLowerCase(Locale.ROOT);
			for (String t : tabelasBD) {
				if (t.startsWith(prefixo) && t.length() > prefixo.length() && Character.isDigit(t.charAt(prefixo.length()))
						&& !tabelasDicionario.contains(t)) {
					TabelaCheck tc = new TabelaCheck(t);
					tc.setExiste(true);
					tc.setExisteSomenteNoBD(true);
					resultado.add(tc);
				}
			}
		}
		return resultado;
	}

	private TabelaCheck checarTabela(Aa12 aa12, boolean existe, boolean contarRegistros) {
		String nome = aa12.getAa12nome().trim();
		String tabela = nome.toLowerCase(Locale.ROOT);
		TabelaCheck tc = new TabelaCheck(nome);
		tc.setExiste(existe);
		tc.setExisteSomenteNoBD(false);

		// columns of the database: name -> {type, size, nullable}
		Map<String, Object[]> colunasBD = new HashMap<>();
		if (existe) {
			ListResultSet rs = sql.consultar("SELECT column_name, data_type, character_maximum_length, numeric_precision, is_nullable "
					+ "FROM information_schema.columns WHERE table_schema = current_schema() AND table_name = :tabela", "tabela", tabela);
			for (int i = 0; i < rs.size(); i++) {
				colunasBD.put(String.valueOf(rs.getObject(i, "column_name")).toLowerCase(Locale.ROOT), new Object[] {
						rs.getObject(i, "data_type"), rs.getObject(i, "character_maximum_length"), rs.getObject(i, "is_nullable") });
			}
			if (contarRegistros) {
				Object qtd = sql.valorDe("SELECT count(*) FROM " + tabela);
				tc.setQtdRegistros(qtd == null ? 0 : ((Number) qtd).longValue());
			}
		}

		List<ColunaBdCheck> colunas = new ArrayList<>();
		Set<String> noDicionario = new HashSet<>();
		for (Aa13 aa13 : colunasDoDicionario(aa12)) {
			if (aa13.getAa13nome() == null) continue;
			String col = aa13.getAa13nome().trim().toLowerCase(Locale.ROOT);
			noDicionario.add(col);
			ColunaBdCheck cc = new ColunaBdCheck(col);
			Object[] bd = colunasBD.get(col);
			cc.setExiste(bd != null);
			cc.setExisteSomenteBD(false);
			if (bd != null) {
				cc.setTipoOk(isTipoCompativel(aa13.getAa13tipo(), String.valueOf(bd[0])));
				cc.setTamanhoOk(isTamanhoCompativel(aa13, bd));
				boolean requerido = aa13.getAa13req() != null && aa13.getAa13req().intValue() == 1;
				cc.setRequeridoOk(requerido == "NO".equals(bd[2]));
			}
			colunas.add(cc);
		}
		String id = tabela + "id";
		for (String col : colunasBD.keySet()) {
			if (!noDicionario.contains(col) && !col.equals(id)) {
				ColunaBdCheck cc = new ColunaBdCheck(col);
				cc.setExiste(true);
				cc.setExisteSomenteBD(true);
				colunas.add(cc);
			}
		}
		tc.setColunas(colunas);

		String colTabela = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Aa14.class, Aa12.class), Aa14.class, "tabela (Aa12)");
		List<Aa14> aa14s = sql.listar(Aa14.class, "WHERE " + colTabela + " = :aa12 ORDER BY aa14nome", "aa12", aa12.getAa12id());
		if (!aa14s.isEmpty() || existe) {
			Set<String> indicesBD = existe ? indicesDaTabela(tabela) : new HashSet<>();
			List<IndiceCheck> indices = new ArrayList<>();
			Set<String> definidos = new HashSet<>();
			for (Aa14 aa14 : aa14s) {
				if (aa14.getAa14nome() == null) continue;
				String ind = aa14.getAa14nome().trim().toLowerCase(Locale.ROOT);
				definidos.add(ind);
				IndiceCheck ic = new IndiceCheck(ind);
				ic.setExiste(indicesBD.contains(ind));
				ic.setExisteSomenteBD(false);
				if (!ic.isExiste()) {
					ic.setMensagem(existe ? "Chave não encontrada no banco de dados" : "Tabela não encontrada no banco de dados");
				}
				indices.add(ic);
			}
			for (String ind : indicesBD) {
				// the primary key comes with the table
				if (!definidos.contains(ind) && !ind.equals(tabela + "_pkey")) {
					IndiceCheck ic = new IndiceCheck(ind);
					ic.setExiste(true);
					ic.setExisteSomenteBD(true);
					indices.add(ic);
				}
			}
			tc.setIndices(indices);
		}
		return tc;
	}

	/** The dictionary columns of the table: those the record holds, or those Aa13 lists for the table. */
	private Collection<Aa13> colunasDoDicionario(Aa12 aa12) {
		if (aa12.getAa13s() != null && !aa12.getAa13s().isEmpty()) {
			return aa12.getAa13s();
		}
		String dono = ConsultaSQL.colunaDono(Aa12.class, Aa13.class);
		if (dono == null) dono = ConsultaSQL.coluna(Aa13.class, Aa12.class);
		if (dono != null) {
			return new ConsultaSQL().listar(Aa13.class, "WHERE " + dono + " = :aa12 ORDER BY aa13ordem, aa13id", "aa12", aa12.getAa12id());
		}
		Set<Aa13> colunas = new LinkedHashSet<>();
		ListResultSet rs = RootDAO.factory.getAa13DAO().findNomeAndDescricaoByTabela(aa12.getAa12nome());
		for (int i = 0; i < rs.size(); i++) {
			Aa13 aa13 = RootDAO.factory.getAa13DAO().findByUniqueKey(String.valueOf(rs.getObject(i, "aa13nome")));
			if (aa13 != null) colunas.add(aa13);
		}
		return colunas;
	}

	private Set<String> tabelasDoBanco() {
		Set<String> tabelas = new HashSet<>();
		ListResultSet rs = sql.consultar("SELECT table_name FROM information_schema.tables WHERE table_schema = current_schema() AND table_type = 'BASE TABLE'");
		for (int i = 0; i < rs.size(); i++) {
			tabelas.add(String.valueOf(rs.getObject(i, "table_name")).toLowerCase(Locale.ROOT));
		}
		return tabelas;
	}

	private Set<String> indicesDaTabela(String tabela) {
		Set<String> indices = new HashSet<>();
		ListResultSet rs = sql.consultar("SELECT indexname FROM pg_indexes WHERE schemaname = current_schema() AND tablename = :tabela", "tabela", tabela);
		for (int i = 0; i < rs.size(); i++) {
			indices.add(String.valueOf(rs.getObject(i, "indexname")).toLowerCase(Locale.ROOT));
		}
		ListResultSet fks = sql.consultar("SELECT constraint_name FROM information_schema.table_constraints WHERE table_schema = current_schema() "
				+ "AND table_name = :tabela AND constraint_type IN ('FOREIGN KEY', 'UNIQUE')", "tabela", tabela);
		for (int i = 0; i < fks.size(); i++) {
			indices.add(String.valueOf(fks.getObject(i, "constraint_name")).toLowerCase(Locale.ROOT));
		}
		return indices;
	}

	/** Dictionary types: $ M text, & % Q integer, # decimal, D date, H time, T date and time, B binary. */
	private static boolean isTipoCompativel(String tipo, String tipoBD) {
		if (tipo == null) return true;
		String t = tipoBD.toLowerCase(Locale.ROOT);
		switch (tipo.trim()) {
		case "$":
		case "M":
			return t.contains("char") || t.equals("text");
		case "&":
		case "%":
		case "Q":
			return t.equals("integer") || t.equals("bigint") || t.equals("smallint") || t.equals("numeric");
		case "#":
			return t.equals("numeric") || t.equals("double precision") || t.equals("real");
		case "D":
			return t.equals("date") || t.startsWith("timestamp");
		case "H":
			return t.startsWith("time");
		case "T":
			return t.startsWith("timestamp");
		case "B":
			return t.equals("bytea");
		default:
			return true;
		}
	}

	private static boolean isTamanhoCompativel(Aa13 aa13, Object[] bd) {
		if (aa13.getAa13tamanho() == null || bd[1] == null) {
			return true;
		}
		String tipo = aa13.getAa13tipo() == null ? "" : aa13.getAa13tipo().trim();
		if (!tipo.equals("$")) {
			return true;
		}
		return ((Number) bd[1]).intValue() >= aa13.getAa13tamanho().intValue();
	}

	/**
	 * The diagnosis of every system as text (for the error report): tables missing from the
	 * database or found only there, and columns and keys that differ from the dictionary.
	 */
	public String getStringCheckSistemas() throws ThreadCanceladaException {
		List<Long> ids = new ArrayList<>();
		for (Aa11 aa11 : RootDAO.factory.getAa11DAO().findAll()) {
			ids.add(aa11.getAa11id());
		}
		StringBuilder sb = new StringBuilder("Diagnóstico do banco de dados\n");
		if (ids.isEmpty()) {
			return sb.append("Nenhum sistema cadastrado no dicionário de dados.\n").toString();
		}
		int problemas = 0;
		for (TabelaCheck tc : checarSistema(ids, false)) {
			if (tc.isExisteSomenteNoBD()) {
				sb.append("Tabela existe somente no banco de dados: ").append(tc.getNome()).append('\n');
				problemas++;
				continue;
			}
			if (!tc.isExiste()) {
				sb.append("Tabela não existe no banco de dados: ").append(tc.getNome()).append('\n');
				problemas++;
				continue;
			}
			if (tc.getColunas() != null) {
				for (ColunaBdCheck c : tc.getColunas()) {
					if (c.isExisteSomenteBD()) {
						sb.append(tc.getNome()).append(": coluna existe somente no banco de dados: ").append(c.getNome()).append('\n');
						problemas++;
					} else if (!c.isOk()) {
						sb.append(tc.getNome()).append(": coluna ").append(c.getNome()).append(c.isExiste() ? "" : " não existe")
								.append(c.isExiste() && !c.isTipoOk() ? " tipo divergente" : "")
								.append(c.isExiste() && !c.isTamanhoOk() ? " tamanho divergente" : "")
								.append(c.isExiste() && !c.isRequeridoOk() ? " requerido divergente" : "").append('\n');
						problemas++;
					}
				}
			}
			if (tc.getIndices() != null) {
				for (IndiceCheck i : tc.getIndices()) {
					if (!i.isExisteSomenteBD() && !i.isExiste()) {
						sb.append(tc.getNome()).append(": chave não existe no banco de dados: ").append(i.getNome()).append('\n');
						problemas++;
					}
				}
			}
		}
		sb.append(problemas == 0 ? "Nenhuma divergência encontrada.\n" : problemas + " divergência(s) encontrada(s).\n");
		return sb.toString();
	}
}
