// Stand-in for the core library's Bc02BO (stock movements of table Bc02: posting dates and recording a movement).
package sam.business.sce;

import java.text.SimpleDateFormat;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sce.Bc02;

public class Bc02BO extends ProcessoMultitec {

	/**
	 * Posting dates of a movement on the given day: index 0 for materials, index 1 for products. Refused when stock postings are closed
	 * up to that day (SCE parameter DATAATULCTOS).
	 */
	public Date[] confirmarDataLancamento(Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data do lançamento.");
		Date fechado = RootDAO.factory.getAb01DAO().findOneDateByCcp("DATAATULCTOS", "SCE");
		if (fechado != null && !data.after(fechado))
			throw new ValidacaoException("Os lançamentos do estoque estão fechados até " + new SimpleDateFormat("dd/MM/yyyy").format(fechado) + ".");
		return new Date[] {data, data};
	}

	/** Records a movement (company, user and inclusion instant filled) and moves the balance: bc02mov 0 enters, any other leaves. */
	public void gravarMovimento(Bc02 bc02) throws Exception {
		Date agora = new Date();
		if (bc02.getAa65() == null) bc02.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
		if (bc02.getAa30() == null) bc02.setAa30(getVariaveisDoSistema().getUsuarioLogado());
		bc02.setBc02dtinc(agora);
		bc02.setBc02horainc(new SimpleDateFormat("HH:mm:ss").format(agora));
		RootDAO.factory.getBc02DAO().saveOrUpdate(bc02);
		new Bc03BO().atualizaSaldo(bc02.getAa65(), bc02.getAb50ByBc02item(), bc02.getAb19(), bc02.getAb54(), bc02.getBc02lote(), bc02.getBc02serie(),
				bc02.getBc02qt(), bc02.getBc02mov() != null && bc02.getBc02mov().intValue() == 0 ? 1 : -1);
	}
}
