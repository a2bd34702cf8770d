// Stand-in for the core library's SCO0102BO: approves budgets, recording the approved values as their first movements.
package sam.business.sco;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.dao.sco.Dd01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa30;
import sam.vo.sco.Dd01;
import sam.vo.sco.Dd011;
import sam.vo.sco.Dd0111;
import sam.vo.sco.Dd012;

/**
 * Each budget becomes approved (dd01aprov = 1). Its approved values are written as movements on the
 * approval date with the history typed: one per nature item (Dd0111) when the budget has natures,
 * else one for the budget's value (Dd012). All or none are approved.
 */
public class SCO0102BO extends ProcessoMultitec {

	public void aprovarOrcamento(List<Dd01> dd01s, Date data, String historico) throws Exception {
		if (dd01s == null || dd01s.isEmpty()) throw new ValidacaoException("Nenhum orçamento foi selecionado para aprovação.");
		if (data == null) throw new ValidacaoException("Necessário informar a data da aprovação.");
		Aa30 aa30 = getVariaveisDoSistema().getUsuarioLogado();
		String usuario = aa30 == null ? null : aa30.getAa30user();
		Dd01DAO dao = RootDAO.factory.getDd01DAO();
		dao.beginTransaction();
		try {
			for (Dd01 sel : dd01s) {
				verificaCancelamento();
				if (sel == null || sel.getDd01id() == null) continue;
				Dd01 dd01 = dao.get(sel.getDd01id());
				if (dd01 == null) continue;
				if (dd01.getDd01aprov() != null && dd01.getDd01aprov().intValue() == 1) {
					throw new ValidacaoException("O orçamento de " + new java.text.SimpleDateFormat("dd/MM/yyyy").format(dd01.getDd01dti()) + " já foi aprovado.");
				}
				setMensagem("Aprovando orçamento de " + dd01.getDd01dti());
				dd01.setDd01aprov(1);
				if (dd01.getDd011s() != null && !dd01.getDd011s().isEmpty()) {
					for (Dd011 dd011 : dd01.getDd011s()) {
						Dd0111 mov = new Dd0111();
						mov.setDd0111data(data);
						mov.setDd0111hist(historico);
						mov.setDd0111user(usuario);
						mov.setDd0111valor(dd011.getDd011valor());
						dd011.addToDd0111s(mov);
					}
				} else {
					Dd012 mov = new Dd012();
					mov.setDd012data(data);
					mov.setDd012hist(historico);
					mov.setDd012user(usuario);
					mov.setDd012valor(dd01.getDd01valor());
					dd01.addToDd012s(mov);
				}
				dao.saveOrUpdate(dd01);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
