// Stand-in for the core library's CAS0207BO: grants, removes and copies users' permissions to records (Aa43) of some registers.
package sam.business.cas;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa43;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab73;

/**
 * The registers (tarefa): 0 productive processes (Ab73), 1 document calculation parameters (Ab18),
 * 2 price tables (Ab60), 3 payment conditions (Ab31), 4 financial entry codes (Ab49). A user given
 * permissions to records of a register sees only those records (Aa43, as TelaPermissaoRegistro
 * keeps them).
 */
public class CAS0207BO extends ProcessoMultitec {

	private static final Class<?>[] TABELAS = { Ab73.class, Ab18.class, Ab60.class, Ab31.class, Ab49.class };

	private final ConsultaSQL sql = new ConsultaSQL();

	private static Class<?> tabela(Integer tarefa) {
		if (tarefa == null || tarefa.intValue() < 0 || tarefa.intValue() >= TABELAS.length) {
			throw new ValidacaoException("Tarefa inválida: " + tarefa);
		}
		return TABELAS[tarefa.intValue()];
	}

	private List<Long> ids(String sqlBase, String coluna, ParametrosWhere where, String extra) {
		ParametrosWhere w = new ParametrosWhere();
		if (where != null && where.getWhere() != null && where.getWhere().trim().length() > 0) w.addWhere("AND", where);
		if (extra != null && extra.trim().length() > 0) w.addWhere("AND", extra.trim());
		ListResultSet rs = sql.consultar(sqlBase, w);
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(((Number) rs.getObject(i, coluna)).longValue());
		return ids;
	}

	private List<Long> registros(Class<?> c, ParametrosWhere where) {
		String t = c.getSimpleName().toLowerCase();
		return ids("SELECT " + t + "id FROM " + c.getSimpleName() + " " + t, t + "id", where, RootDAO.getWherePadrao("", c, t, 0L));
	}

	private List<Long> usuarios(ParametrosWhere where) {
		List<Long> ids = ids("SELECT aa30id FROM Aa30 aa30", "aa30id", where, null);
		if (ids.isEmpty()) throw new ValidacaoException("Nenhum usuário encontrado com os filtros informados.");
		return ids;
	}

	private List<Aa43> permissoes(Long usuario, String tabela) {
		String col = ConsultaSQL.obrigatoria(ConsultaSQL.coluna(Aa43.class, Aa30.class), Aa43.class, "usuário (Aa30)");
		return sql.listar(Aa43.class, "WHERE " + col + " = :usuario AND upper(aa43tabela) = :tabela", "usuario", usuario, "tabela", tabela);
	}

	/**
	 * Gives each user of the range permission to each record of the register within the range; considerarListagens is kept
	 * on each of these permissions (aa43listagem), which the navigation reads with them.
	 */
	public void incluirPermissaoDeUsuarios(ParametrosWhere whereUsuarios, Integer tarefa, ParametrosWhere whereRegistros, boolean considerarListagens)
			throws Exception {
		Class<?> c = tabela(tarefa);
		String tabela = c.getSimpleName().toUpperCase();
		List<Long> registros = registros(c, whereRegistros);
		if (registros.isEmpty()) throw new ValidacaoException("Nenhum registro encontrado com os filtros informados.");
		for (Long usuario : usuarios(whereUsuarios)) {
			Aa30 aa30 = RootDAO.factory.getAa30DAO().get(usuario);
			setMensagem("Incluindo permissões do usuário " + aa30.getAa30user());
			Integer listagem = considerarListagens ? 1 : 0;
			Set<Long> existentes = new HashSet<>();
			for (Aa43 aa43 : permissoes(usuario, tabela)) {
				existentes.add(aa43.getAa43registro());
				if (registros.contains(aa43.getAa43registro()) && !listagem.equals(aa43.getAa43listagem())) {
					aa43.setAa43listagem(listagem);
					sql.saveOrUpdate(aa43);
				}
			}
			for (Long registro : registros) {
				verificaCancelamento();
				if (existentes.contains(registro)) continue;
				Aa43 aa43 = new Aa43();
				aa43.setAa30(aa30);
				aa43.setAa43tabela(tabela);
				aa43.setAa43registro(registro);
				aa43.setAa43listagem(listagem);
				sql.saveOrUpdate(aa43);
			}
		}
	}

	/** Removes from each user of the range the permissions to the records of the register within the range. */
	public void excluirPermissaoDeUsuarios(ParametrosWhere whereUsuarios, Integer tarefa, ParametrosWhere whereRegistros) throws Exception {
		Class<?> c = tabela(tarefa);
		String tabela = c.getSimpleName().toUpperCase();
		Set<Long> registros = new HashSet<>(registros(c, whereRegistros));
		for (Long usuario : usuarios(whereUsuarios)) {
			for (Aa43 aa43 : permissoes(usuario, tabela)) {
				verificaCancelamento();
				if (registros.contains(aa43.getAa43registro())) sql.delete(aa43);
			}
		}
	}

	/** The destination user gets the origin user's permissions to the records of the register within the range. */
	public void copiarPermissaoDeUsuarioInicialParaFinal(Long origem, Long destino, Integer tarefa, ParametrosWhere whereRegistros) throws Exception {
		if (origem == null || destino == null) throw new ValidacaoException("Necessário informar os usuários inicial e final.");
		if (origem.equals(destino)) throw new ValidacaoException("O usuário final deve ser diferente do usuário inicial.");
		Class<?> c = tabela(tarefa);
		String tabela = c.getSimpleName().toUpperCase();
		Set<Long> registros = new HashSet<>(registros(c, whereRegistros));
		Set<Long> existentes = new HashSet<>();
		for (Aa43 aa43 : permissoes(destino, tabela)) existentes.add(aa43.getAa43registro());
		Aa30 aa30 = RootDAO.factory.getAa30DAO().get(destino);
		for (Aa43 aa43 : permissoes(origem, tabela)) {
			verificaCancelamento();
			if (!registros.contains(aa43.getAa43registro()) || existentes.contains(aa43.getAa43registro())) continue;
			Aa43 novo = new Aa43();
			novo.setAa30(aa30);
			novo.setAa43tabela(tabela);
			novo.setAa43registro(aa43.getAa43registro());
			novo.setAa43listagem(aa43.getAa43listagem());
			sql.saveOrUpdate(novo);
		}
	}
}
