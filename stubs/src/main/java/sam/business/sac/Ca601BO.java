// Stand-in for the core library's Ca601BO: the contacts (Ca601) of customer follow-ups (Ca60).
package sam.business.sac;

import sam.vo.sac.Ca601;
import sam.vo.sac.Ca60;
import sam.vo.sac.Ca51;
import sam.vo.sac.Ca50;
import sam.vo.cgs.Ab80;
import sam.vo.cas.Aa30;
import java.sql.Time;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class Ca601BO extends ProcessoMultitec {

	/**
	 * Records a contact with the entity on its open follow-up of the main subject (a new follow-up when none is open): the contact's
	 * subject, user, date, time, person, answer, detail and next-contact date; the closing date closes the follow-up.
	 */
	public void criarContato(Ab80 ent, Ca50 assunto, Ca50 assuntoContato, Aa30 usuario, Date data, Time hora, String contato, Ca51 resposta, String detalhe,
			Date dtProx, Date dtEncerramento) throws Exception {
		if (ent == null) throw new sam.kernel.exceptions.ValidacaoException("Informe a entidade.");
		if (assunto == null) throw new sam.kernel.exceptions.ValidacaoException("Informe o assunto principal.");
		if (data == null) throw new sam.kernel.exceptions.ValidacaoException("Informe a data do contato.");
		ConsultaSQL sql = new ConsultaSQL();
		Object id = sql.valorDe("SELECT ca60id FROM Ca60 WHERE ca60ent = :ent AND ca60assunto = :ass AND ca60enc IS NULL"
				+ RootDAO.getWherePadrao("AND", Ca60.class, null) + " ORDER BY ca60id", "ent", ent.getAb80id(), "ass", assunto.getCa50id());
		sam.dao.sac.Ca601DAO dao = RootDAO.factory.getCa601DAO();
		dao.beginTransaction();
		try {
			Ca60 ca60;
			if (id == null) {
				ca60 = new Ca60();
				ca60.setAa65((sam.vo.cas.Aa65) RootDAO.empresaDaSessao(Ca60.class));
				ca60.setAb80(ent);
				ca60.setCa50(assunto);
				ca60.setCa60data(data);
			} else {
				ca60 = sql.unicoDe(Ca60.class, "WHERE ca60id = :id", "id", ((Number) id).longValue());
			}
			if (dtEncerramento != null) ca60.setCa60enc(dtEncerramento);
			dao.saveOrUpdate(ca60);
			Ca601 c = new Ca601();
			c.setCa60(ca60);
			c.setCa50(assuntoContato);
			c.setAa30(usuario);
			c.setCa601data(data);
			c.setCa601hora(hora);
			c.setCa601contato(contato);
			c.setCa51(resposta);
			c.setCa601detalhe(detalhe);
			c.setCa601dtprox(dtProx);
			dao.saveOrUpdate(c);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
