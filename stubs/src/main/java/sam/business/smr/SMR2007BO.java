// Stand-in for the core library's SMR2007BO: closes service orders and values their labour.
package sam.business.smr;

import java.math.MathContext;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.smr.Be25;

public class SMR2007BO extends ProcessoMultitec {

	/**
	 * Closes each order (closing date, time and user). Parameter OSPRECO 0: the labour value (be25exec, SMR2001's "Mão de obra") is the labour rate
	 * (MAODEOBRA, per hour) times the real duration of the order; otherwise the value already entered is kept. The supplies (be25insumo) cost their
	 * real quantity (what SMR2009 requested from stock less what SMR2010 returned) at the item's average cost. The cost values still empty become 0,
	 * as SMR2001 and SMR2013 sum the five.
	 */
	public void encerrarOS(List<Be25> ordens, Decimal maoDeObra, int osPreco) throws Exception {
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		ConsultaSQL sql = new ConsultaSQL();
		Aa30 user = getVariaveisDoSistema().getUsuarioLogado();
		Date agora = new Date();
		dao.beginTransaction();
		try {
			for (Be25 be25 : ordens) {
				verificaCancelamento();
				Be25 os = dao.get(be25.getBe25id());
				if (os == null || os.getBe25encdata() != null) continue;
				os.setBe25encdata(agora);
				os.setBe25enchora(agora);
				os.setBe25encuser(user == null ? null : user.getAa30user());
				if (osPreco == 0 && maoDeObra != null && os.getBe25realini() != null && os.getBe25realfim() != null) {
					Decimal horas = new Decimal(os.getBe25realfim() - os.getBe25realini()).divide(3600000L, MathContext.DECIMAL64);
					os.setBe25exec(new Decimal(maoDeObra.multiply(horas).setScale(2, java.math.RoundingMode.HALF_UP)));
				}
				os.setBe25servico(soma(os.getBe25servico()));
				os.setBe25exec(soma(os.getBe25exec()));
				os.setBe25insumo(UtilDAO.toDecimal(sql.valorDe("SELECT COALESCE(round(SUM(COALESCE(be2511qtreal, 0) * COALESCE(ab50pmatu, 0)), 2), 0) FROM Be2511 "
						+ "INNER JOIN Be251 ON be251id = Be2511.be251 INNER JOIN Ab50 ON ab50id = Be2511.ab50 WHERE Be251.be25 = :os", "os", os.getBe25id())));
				os.setBe25equipamentos(soma(os.getBe25equipamentos()));
				os.setBe25despesas(soma(os.getBe25despesas()));
				dao.saveOrUpdate(os);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static Decimal soma(Decimal d) {
		return d == null ? new Decimal() : d;
	}
}
