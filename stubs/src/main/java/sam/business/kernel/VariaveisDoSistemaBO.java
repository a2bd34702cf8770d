// Stand-in for the core library's VariaveisDoSistemaBO: loads the session state of the logged user into VariaveisDoSistemaVO.
package sam.business.kernel;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa43;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa652;

public class VariaveisDoSistemaBO extends ProcessoMultitec {

	/**
	 * Makes aa30 the logged user and aa65 the active company, and loads what the screens read from
	 * the session: the centralising company of each table, the company filter of each table,
	 * the screens with F11 settings, the registers with custom fields, the record permissions and
	 * the window titles.
	 */
	public void carregarRestricoesUsusario(Aa30 aa30, Aa65 aa65) {
		if (aa30 == null) {
			throw new sam.kernel.exceptions.ValidacaoException("Usuário não informado");
		}
		if (aa65 == null) {
			throw new sam.kernel.exceptions.ValidacaoException("Empresa não informada para o usuário " + aa30.getAa30user());
		}
		VariaveisDoSistemaVO vo = VariaveisDoSistemaVO.getInstance();
		vo.setUsuarioLogado(aa30);
		vo.setEmpresaAtiva(aa65);

		EmpresasCentralizadoras centralizadoras = new EmpresasCentralizadoras(aa65);
		Map<String, Aa65> mapa = new HashMap<>();
		for (String nome : getNomesTabelasESistemas()) {
			mapa.put(nome, centralizadoras.get(nome));
		}
		vo.setEmpresasCentralizadoras(mapa);
		vo.setWhereEmpresa(new WhereEmpresa(centralizadoras));

		vo.setTelasComConfiguracaoF11(RootDAO.factory.getAa36DAO().findClasseByUser(aa30.getAa30id()));
		carregaCadastrosComCamposCustomizados();
		vo.setPermissoesDeAcesso(carregaPermissoesDeAcesso(aa30));

		String empresa = aa65.getAa65codigo() + " - " + (aa65.getAa65na() != null ? aa65.getAa65na() : aa65.getAa65rs());
		vo.setTitleMenu("- Empresa: " + empresa + " - Usuário: " + aa30.getAa30user());
		vo.setTitleTarefas("   [Empresa: " + empresa + "]");
	}

	/**
	 * Reloads the names (upper case) of the register screens that have custom fields: the Aa29
	 * records of kind 0 (written by CamposCustomizados) that are not inactivated.
	 */
	public void carregaCadastrosComCamposCustomizados() {
		Set<String> cadastros = new TreeSet<>();
		List<Aa29> aa29s = RootDAO.factory.getAa29DAO().findAll();
		for (Aa29 aa29 : aa29s) {
			if (aa29.getAa29tarefa() == null || aa29.getAa29di() != null) {
				continue;
			}
			if (aa29.getAa29tipo() == null || aa29.getAa29tipo().intValue() == 0) {
				cadastros.add(aa29.getAa29tarefa().toUpperCase());
			}
		}
		VariaveisDoSistemaVO.getInstance().setCadastrosComCamposCustomizados(cadastros);
	}

	/**
	 * Per table (upper case name), the ids of the records that the user was given through the
	 * record permissions (Aa43). A table without entries for the user is not restricted.
	 */
	private Map<String, Set<Long>> carregaPermissoesDeAcesso(Aa30 aa30) {
		Map<String, Set<Long>> permissoes = new HashMap<>();
		List<Aa43> aa43s = RootDAO.factory.getAa43DAO().findAll();
		for (Aa43 aa43 : aa43s) {
			if (aa43.getAa30() == null || !aa30.getAa30id().equals(aa43.getAa30().getAa30id())
					|| aa43.getAa43tabela() == null || aa43.getAa43registro() == null) {
				continue;
			}
			permissoes.computeIfAbsent(aa43.getAa43tabela().toUpperCase(), k -> new HashSet<>()).add(aa43.getAa43registro());
		}
		return permissoes;
	}

	/**
	 * The names by which the records ask for their centralising company (getNomeEmpCentralizadora):
	 * the systems (Aa11, e.g. "FB"), the tables of the dictionary (Aa12) and the record classes
	 * (sam.vo.*: "AB50" and its system "AB"), in upper case.
	 */
	private Set<String> getNomesTabelasESistemas() {
		Set<String> nomes = new TreeSet<>();
		for (Aa11 aa11 : RootDAO.factory.getAa11DAO().findAll()) {
			if (aa11.getAa11codigo() != null) nomes.add(aa11.getAa11codigo().trim().toUpperCase());
		}
		for (Aa12 aa12 : RootDAO.factory.getAa12DAO().findAll()) {
			if (aa12.getAa12nome() != null) nomes.add(aa12.getAa12nome().trim().toUpperCase());
		}
		nomes.addAll(ClassesDeRegistro.getNomes());
		Set<String> sistemas = new HashSet<>();
		for (String n : nomes) {
			if (n.length() > 2 && n.matches("[A-Z]{2}[0-9].*")) sistemas.add(n.substring(0, 2));
		}
		nomes.addAll(sistemas);
		return nomes;
	}

	/**
	 * The centralising company of each table or system for a company, as set in CAS0406 (Aa652):
	 * first the entry of the table itself (the AB tables are set one by one), then the entry of its
	 * system (the first two letters, e.g. "FB"). Without an entry the company centralises its own
	 * records.
	 */
	public static class EmpresasCentralizadoras extends HashMap<String, Aa65> {
		private static final long serialVersionUID = 1L;
		private final Aa65 empresa;
		private final Map<String, Aa65> configuradas = new HashMap<>();

		public EmpresasCentralizadoras(Aa65 empresa) {
			this.empresa = empresa;
			// the entries of the company: its children Aa652 (CAS0406 saves them through Aa65.aa652s),
			// read through the column that points to their owner (not aa652ec, the centralising company)
			Collection<Aa652> aa652s = new java.util.ArrayList<>();
			String dono = ConsultaSQL.colunaDono(Aa65.class, Aa652.class);
			if (dono != null && !"aa652ec".equals(dono) && empresa.getAa65id() != null) {
				aa652s = new ConsultaSQL().listar(Aa652.class, "WHERE " + dono + " = :empresa ORDER BY aa652id", "empresa", empresa.getAa65id());
			}
			for (Aa652 aa652 : aa652s) {
				if (aa652 != null && aa652.getAa652tabela() != null) {
					// an entry without a company means the company itself
					configuradas.put(aa652.getAa652tabela().trim().toUpperCase(), aa652.getAa65ByAa652ec() != null ? aa652.getAa65ByAa652ec() : empresa);
				}
			}
		}

		@Override
		public Aa65 get(Object chave) {
			if (chave == null) {
				return null;
			}
			String nome = chave.toString().trim().toUpperCase();
			if (!super.containsKey(nome)) {
				Aa65 ec = configuradas.get(nome);
				if (ec == null && nome.length() > 2) {
					ec = configuradas.get(nome.substring(0, 2));
				}
				super.put(nome, ec != null ? ec : empresa);
			}
			return super.get(nome);
		}

		@Override
		public boolean containsKey(Object chave) {
			return get(chave) != null;
		}

		public Aa65 getEmpresa() {
			return empresa;
		}

		/** The entries set for the company: table or system (upper case) -> centralising company. */
		public Map<String, Aa65> getConfiguradas() {
			return java.util.Collections.unmodifiableMap(configuradas);
		}
	}

	/**
	 * The company filter of each table (key: upper case table name), "coluna = id" (qualified by the table when the column does not start with its name): the
	 * table's company column and the id of its centralising company, as used by the
	 * "$empresa(tabela)$" function of the panel queries. Tables without a company column have none.
	 */
	public static class WhereEmpresa extends HashMap<String, String> {
		private static final long serialVersionUID = 1L;
		private final EmpresasCentralizadoras centralizadoras;

		public WhereEmpresa(EmpresasCentralizadoras centralizadoras) {
			this.centralizadoras = centralizadoras;
		}

		@Override
		public String get(Object chave) {
			if (chave == null) {
				return null;
			}
			String tabela = chave.toString().trim().toUpperCase();
			if (!tabela.matches("[A-Z]{2}[0-9]+")) {
				return null;
			}
			if (!super.containsKey(tabela)) {
				Aa65 ec = centralizadoras.get(tabela);
				// the table's company column, as the persistence maps it (none: no filter)
				Class<?> classe = ClassesDeRegistro.getClasse(tabela);
				String coluna = classe == null ? tabela.toLowerCase() + "empresa" : ConsultaSQL.colunaEmpresa(classe);
				String t = tabela.toLowerCase();
				super.put(tabela, ec == null || coluna == null ? null : (coluna.startsWith(t) ? coluna : t + "." + coluna) + " = " + ec.getAa65id());
			}
			return super.get(tabela);
		}

		@Override
		public boolean containsKey(Object chave) {
			return get(chave) != null;
		}
	}
}
