// Stand-in for the core library's SamDic03L1BO: the listing of the data dictionary's tables (and columns) of the chosen systems.
package sam.business.samdic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.kernel.ConsultaSQL;
import sam.business.kernel.Relatorios;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa13;

public class SamDic03L1BO extends ProcessoMultitec {

	/**
	 * The tables of the selected systems (Aa11 ids), by system and name; analitica adds one row
	 * per column of each table (name, description, type, size, required). nome is the report
	 * template (SamDic03L1R1/R2.jasper); without it the plain columnar report is built.
	 */
	public JasperPrint getDadosRelatorio(boolean analitica, List<Long> selecao, String nome, Map<String, Object> parametros) throws Exception {
		if (selecao == null || selecao.isEmpty()) {
			throw new ValidacaoException("Selecione ao menos um sistema");
		}
		ConsultaSQL sql = new ConsultaSQL();
		List<Aa11> sistemas = sql.listar(Aa11.class, "WHERE aa11id IN (:ids) ORDER BY aa11codigo", "ids", selecao);
		List<Map<String, Object>> linhas = new ArrayList<>();
		String colSistema = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Aa12.class, Aa11.class), Aa12.class, "sistema (Aa11)");
		for (Aa11 aa11 : sistemas) {
			List<Aa12> tabelas = sql.listar(Aa12.class, "WHERE " + colSistema + " = :aa11 ORDER BY aa12nome", "aa11", aa11.getAa11id());
			for (Aa12 aa12 : tabelas) {
				verificaCancelamento();
				setMensagem("Listando tabela " + aa12.getAa12nome());
				Map<String, Object> tabela = new LinkedHashMap<>();
				tabela.put("aa11codigo", aa11.getAa11codigo());
				tabela.put("aa11descr", aa11.getAa11descr());
				tabela.put("aa12nome", aa12.getAa12nome());
				tabela.put("aa12descr", aa12.getAa12descr());
				if (!analitica) {
					tabela.put("aa12tarefacad", aa12.getAa12tarefacad());
					linhas.add(tabela);
					continue;
				}
				Collection<Aa13> colunas = colunas(aa12);
				if (colunas.isEmpty()) {
					linhas.add(tabela);
				}
				for (Aa13 aa13 : colunas) {
					Map<String, Object> linha = new LinkedHashMap<>(tabela);
					linha.put("aa13nome", aa13.getAa13nome());
					linha.put("aa13descr", aa13.getAa13descr());
					linha.put("aa13tipo", aa13.getAa13tipo());
					linha.put("aa13tamanho", aa13.getAa13tamanho());
					linha.put("aa13req", aa13.getAa13req());
					linhas.add(linha);
				}
			}
		}
		return Relatorios.gerar(nome, parametros, linhas);
	}

	private static Collection<Aa13> colunas(Aa12 aa12) {
		if (aa12.getAa13s() != null && !aa12.getAa13s().isEmpty()) {
			return aa12.getAa13s();
		}
		String dono = ConsultaSQL.colunaDono(Aa12.class, Aa13.class);
		if (dono == null) dono = ConsultaSQL.coluna(Aa13.class, Aa12.class);
		if (dono != null) {
			return new ConsultaSQL().listar(Aa13.class, "WHERE " + dono + " = :aa12 ORDER BY aa13ordem, aa13id", "aa12", aa12.getAa12id());
		}
		Collection<Aa13> colunas = new LinkedHashSet<>();
		ListResultSet rs = RootDAO.factory.getAa13DAO().findNomeAndDescricaoByTabela(aa12.getAa12nome());
		for (int i = 0; i < rs.size(); i++) {
			Aa13 aa13 = RootDAO.factory.getAa13DAO().findByUniqueKey(String.valueOf(rs.getObject(i, "aa13nome")));
			if (aa13 != null) colunas.add(aa13);
		}
		return colunas;
	}
}
