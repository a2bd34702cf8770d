// Stand-in for the core library's CAS0201BO (users): gives a user the standard menu of all licensed tasks.
package sam.business.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa25;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa33;

public class CAS0201BO extends ProcessoMultitec {

	/**
	 * Replaces the user's menu (Aa33) by the standard one: every licensed task (Aa25), grouped by
	 * system (level 1, the system's description; "Customizações" for tasks of no system) and kind
	 * (level 2: Cadastros, Listagens, Processos, ...), numbered in order, as CAS0204 shows the
	 * catalogue.
	 */
	public void atribuirMenuPadraoMultitec(Aa30 aa30) throws Exception {
		if (aa30 == null || aa30.getAa30id() == null) {
			throw new ValidacaoException("Necessário informar o usuário.");
		}
		List<Aa25> tarefas = RootDAO.factory.getAa25DAO().findAllLicenciadoToMenuNotInIDS(null);
		RootDAO.factory.getAa33DAO().deleteByUser(aa30.getAa30id());
		String grupoAnterior = null;
		Integer tipoAnterior = null;
		int grupo = 0, subGrupo = 0, item = 0;
		for (Aa25 aa25 : tarefas) {
			verificaCancelamento();
			setMensagem("Atribuindo tarefa " + aa25.getAa25descr());
			String nomeGrupo = aa25.getAa11() == null ? "Customizações" : aa25.getAa11().getAa11descr();
			boolean novoGrupo = !nomeGrupo.equals(grupoAnterior);
			if (novoGrupo) {
				grupo++;
				subGrupo = 0;
				grupoAnterior = nomeGrupo;
				grava(aa30, grupo, 0, 0, nomeGrupo, null);
			}
			if (novoGrupo || !java.util.Objects.equals(aa25.getAa25tipo(), tipoAnterior)) {
				subGrupo++;
				item = 0;
				tipoAnterior = aa25.getAa25tipo();
				grava(aa30, grupo, subGrupo, 0, descricaoDoTipo(aa25.getAa25tipo()), null);
			}
			item++;
			grava(aa30, grupo, subGrupo, item, aa25.getAa25descr(), aa25.getAa25nome());
		}
	}

	private static void grava(Aa30 aa30, int m1, int m2, int m3, String descr, String tarefa) {
		Aa33 aa33 = new Aa33();
		aa33.setAa30(aa30);
		aa33.setAa33menu1(m1);
		aa33.setAa33menu2(m2);
		aa33.setAa33menu3(m3);
		aa33.setAa33descr(descr);
		aa33.setAa33exe("");
		aa33.setAa33tarefa(tarefa);
		RootDAO.factory.getAa33DAO().saveOrUpdate(aa33);
	}

	static String descricaoDoTipo(Integer tipo) {
		if (tipo == null) return "";
		switch (tipo.intValue()) {
		case 0: return "Cadastros";
		case 1: return "Listagens";
		case 2: return "Processos";
		case 4: return "Aplicativos Externos";
		case 5: return "Site Internet";
		case 6: return "Listagem Customizada";
		default: return "";
		}
	}
}
