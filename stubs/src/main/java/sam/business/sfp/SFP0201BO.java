// Stand-in for the core library's SFP0201BO: records a worker's absence (Fb02, leaving) or the return of his open one, and undoes the latest.
package sam.business.sfp;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab95;
import sam.vo.sfp.Fb02;

public class SFP0201BO extends ProcessoMultitec {

	public void gravarAfastamentosRetornos(Ab83 ab83, Date data, Ab95 motivo, Integer at, String cid, Integer diasAfast, String medico, Integer oc, String niOc, String ufOc,
			String motivoTexto, String obs, boolean afastamento) throws Exception {
		Fb02 fb02;
		if (afastamento) {
			fb02 = new Fb02();
			fb02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
			fb02.setAb83(ab83);
			fb02.setFb02dtsai(data);
			fb02.setAb95ByFb02ma(motivo);
			fb02.setFb02at(at);
			fb02.setFb02cid(cid);
			fb02.setFb02diasafast(diasAfast);
			fb02.setFb02medico(medico);
			fb02.setFb02oc(oc);
			fb02.setFb02nioc(niOc);
			fb02.setFb02ufoc(ufOc);
			fb02.setFb02motivo(motivoTexto);
		} else {
			fb02 = RootDAO.factory.getFb02DAO().findFb02UltimoAfastamentoByIdTrabalhador(ab83.getAb83id());
			if (fb02 == null || fb02.getFb02dtret() != null) throw new ValidacaoException("Não há afastamento em aberto para o trabalhador " + ab83.getAb83codigo() + ".");
			fb02.setFb02dtret(data);
			fb02.setAb95ByFb02mr(motivo);
		}
		fb02.setFb02obs(obs);
		RootDAO.factory.getFb02DAO().saveOrUpdate(fb02);
	}

	/** The worker's latest absence: its return is undone when it has one, else the absence is deleted. */
	public void excluirAfastamento(Ab83 ab83) throws Exception {
		Fb02 fb02 = RootDAO.factory.getFb02DAO().findFb02UltimoAfastamentoByIdTrabalhador(ab83.getAb83id());
		if (fb02 == null) throw new ValidacaoException("Não há afastamento para o trabalhador " + ab83.getAb83codigo() + ".");
		if (fb02.getFb02dtret() != null) {
			fb02.setFb02dtret(null);
			fb02.setAb95ByFb02mr(null);
			RootDAO.factory.getFb02DAO().saveOrUpdate(fb02);
		} else {
			RootDAO.factory.getFb02DAO().delete(fb02);
		}
	}
}
