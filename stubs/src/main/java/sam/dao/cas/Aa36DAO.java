// Stand-in for the core library's DAO of Aa36/Aa361/Aa3611 (named per-user screen settings, "F11", and their components).
package sam.dao.cas;

import java.util.ArrayList;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa36;
import sam.vo.cas.Aa361;
import sam.vo.cas.Aa3611;

public class Aa36DAO extends RootDAO<Aa36> {

	/** Names of the user's settings for a screen (class name), by name. */
	public List<String> findConfigByUserAndClasse(Long idUsuario, String classe) {
		return UtilDAO.colunaString(consulta("SELECT DISTINCT aa36nome FROM Aa36 WHERE aa30 = :usuario AND upper(aa36classe) = upper(:classe) "
				+ "ORDER BY aa36nome", "usuario", idUsuario, "classe", classe), "aa36nome");
	}

	/** Names of the settings of a screen that any of the given users (Aa30) has, by name. */
	public List findConfigByUsersAndClasse(List usuarios, String classe) {
		List<Long> ids = idsDosUsuarios(usuarios);
		if (ids.isEmpty()) return new ArrayList<String>();
		return UtilDAO.colunaString(consulta("SELECT DISTINCT aa36nome FROM Aa36 WHERE aa30 IN (:usuarios) AND upper(aa36classe) = upper(:classe) "
				+ "ORDER BY aa36nome", "usuarios", ids, "classe", classe), "aa36nome");
	}

	/** The user's settings of a screen. */
	public List<Aa36> findByUserAndClasse(Long idUsuario, String classe) {
		return lista("WHERE aa30 = :usuario AND upper(aa36classe) = upper(:classe) ORDER BY aa36nome", "usuario", idUsuario, "classe", classe);
	}

	/** The screens (class names, upper case) for which the user has settings. */
	public List<String> findClasseByUser(Long idUsuario) {
		return UtilDAO.colunaString(consulta("SELECT DISTINCT upper(aa36classe) AS classe FROM Aa36 WHERE aa30 = :usuario ORDER BY 1",
				"usuario", idUsuario), "classe");
	}

	/**
	 * The components of one named setting of a screen for the user (the first setting by name when no name is
	 * given), with their column orders (Aa3611); null when the user has no such setting.
	 */
	public List<Aa361> findConfiguracoesUsuario(Long idUsuario, String classe, String nome) {
		Aa36 aa36;
		if (nome == null) {
			aa36 = unico("WHERE aa30 = :usuario AND upper(aa36classe) = upper(:classe) ORDER BY aa36nome, aa36id",
					"usuario", idUsuario, "classe", classe);
		} else {
			aa36 = unico("WHERE aa30 = :usuario AND upper(aa36classe) = upper(:classe) AND aa36nome = :nome ORDER BY aa36id",
					"usuario", idUsuario, "classe", classe, "nome", nome);
		}
		if (aa36 == null) return null;
		return lista(Aa361.class, "WHERE aa36 = :aa36 ORDER BY aa361id", "aa36", aa36.getAa36id());
	}

	/**
	 * Saves the components of a screen as the named setting of each user given (Aa30): the setting is created
	 * when missing, and its components (and column orders) replace the stored ones. A setting made by a user
	 * with no superior (MASTER) is flagged aa36usermaster = 1, which other users cannot override.
	 */
	public boolean salvaComponentesConfirados(List<Aa361> componentes, List usuarios, String nome, String classe) {
		if (nome == null || nome.trim().isEmpty()) return false;
		Aa30 logado = VariaveisDoSistemaVO.getInstance().getUsuarioLogado();
		int master = logado != null && logado.getAa30() == null ? 1 : 0;
		for (Object o : usuarios) {
			Aa30 usuario = (Aa30) o;
			Aa36 aa36 = unico("WHERE aa30 = :usuario AND upper(aa36classe) = upper(:classe) AND aa36nome = :nome ORDER BY aa36id",
					"usuario", usuario.getAa30id(), "classe", classe, "nome", nome);
			if (aa36 == null) {
				aa36 = new Aa36();
				aa36.setAa30(usuario);
				aa36.setAa36classe(classe);
				aa36.setAa36nome(nome);
			} else {
				apagaComponentes(aa36.getAa36id());
			}
			aa36.setAa36usermaster(master);
			saveOrUpdate(aa36);
			for (Aa361 modelo : componentes) {
				Aa361 aa361 = new Aa361();
				aa361.setAa36(aa36);
				aa361.setAa361objnome(modelo.getAa361objnome());
				aa361.setAa361obs(modelo.getAa361obs());
				aa361.setAa361status(modelo.getAa361status());
				aa361.setAa361vlrini(modelo.getAa361vlrini());
				if (modelo.getAa3611s() != null) {
					for (Object item : modelo.getAa3611s()) {
						Aa3611 ordem = (Aa3611) item;
						Aa3611 nova = new Aa3611();
						nova.setAa3611colorigem(ordem.getAa3611colorigem());
						nova.setAa3611coldestino(ordem.getAa3611coldestino());
						aa361.getAa3611s().add(nova);
					}
				}
				saveOrUpdate(aa361);
			}
		}
		return true;
	}

	/** Every user's settings: aa36id, aa30user, aa36classe, aa36nome; by user and screen. */
	public ListResultSet findUser() {
		return consulta("SELECT aa36id, aa30user, aa36classe, aa36nome FROM Aa36 INNER JOIN Aa30 ON aa30id = Aa36.aa30 "
				+ "ORDER BY aa30user, aa36classe, aa36nome");
	}

	/** Removes the user's named setting of a screen. */
	public void deleteByUserAndTarefaAndNome(Long idUsuario, String classe, String nome) {
		for (Aa36 aa36 : lista("WHERE aa30 = :usuario AND upper(aa36classe) = upper(:classe) AND aa36nome = :nome",
				"usuario", idUsuario, "classe", classe, "nome", nome)) {
			delete(aa36);
		}
	}

	/** Removes every user's settings of a screen. */
	public void deleteAllByClass(String classe) {
		for (Aa36 aa36 : lista("WHERE upper(aa36classe) = upper(:classe)", "classe", classe)) {
			delete(aa36);
		}
	}

	/** Removes every setting of a user. */
	public void deleteByUser(Long idUsuario) {
		for (Aa36 aa36 : lista("WHERE aa30 = :usuario", "usuario", idUsuario)) {
			delete(aa36);
		}
	}

	/** Removes a setting (by id) with its components. */
	public void delete(Long id) {
		Aa36 aa36 = id == null ? null : get(id);
		if (aa36 != null) delete(aa36);
	}

	/** A setting goes with its components and their column orders. */
	@Override
	public void delete(sam.types.EntidadeMultitec e) {
		Aa36 aa36 = (Aa36) e;
		if (aa36.getAa36id() != null) apagaComponentes(aa36.getAa36id());
		super.delete(e);
	}

	/** Removes a setting's components; each goes with its column orders. */
	private void apagaComponentes(Long idAa36) {
		for (Aa361 aa361 : lista(Aa361.class, "WHERE aa36 = :aa36", "aa36", idAa36)) {
			super.delete(aa361);
		}
	}

	private static List<Long> idsDosUsuarios(List usuarios) {
		List<Long> ids = new ArrayList<>();
		if (usuarios == null) return ids;
		for (Object o : usuarios) {
			if (o instanceof Aa30) ids.add(((Aa30) o).getAa30id());
			else if (o instanceof Number) ids.add(((Number) o).longValue());
		}
		return ids;
	}
}
