// Stand-in for the core library's SMR2002BO: generates service orders from the scheduled services (Be051) of the maintenance plans.
package sam.business.smr;

import java.util.Calendar;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.vo.smr.Be051;
import sam.vo.smr.Be25;
import sam.vo.smr.Be251;

public class SMR2002BO extends ProcessoMultitec {

	/**
	 * One preventive order (tipo 1) per schedule, keyed by the Be051 with its "data", "hora" and "descricao", planned from that day and hour
	 * for the schedule's time (else the service's), with its approvers' rows as SMR2003's; the schedule is linked to its order.
	 */
	public void gerarOSPorAgendamento(MultiKeyMap agendamentos) throws Exception {
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		dao.beginTransaction();
		try {
			for (Object chave : agendamentos.keySet()) {
				verificaCancelamento();
				Be051 be051 = (Be051) chave;
				Date data = agendamentos.getValorDate(be051, "data");
				Object hora = agendamentos.getValueAt(be051, "hora");
				Be25 be25 = new Be25();
				be25.setBe25num(dao.findProxNumeroOS());
				be25.setBe25data(data == null ? new Date() : data);
				be25.setBe25hora(hora instanceof Date ? (Date) hora : null);
				be25.setBe25descr(agendamentos.getValorString(be051, "descricao"));
				be25.setBe25tipo(1);
				be25.setBe25origem("Agendamento");
				semCustos(be25);
				be25.setAb25(be051.getBe05() == null ? null : be051.getBe05().getAb25());
				be25.setAb36(be051.getAb36());
				Calendar inicio = Calendar.getInstance();
				inicio.setTime(be25.getBe25data());
				if (hora instanceof Date) {
					Calendar h = Calendar.getInstance();
					h.setTime((Date) hora);
					inicio.set(Calendar.HOUR_OF_DAY, h.get(Calendar.HOUR_OF_DAY));
					inicio.set(Calendar.MINUTE, h.get(Calendar.MINUTE));
				}
				planejar(be25, inicio.getTime(), be051.getBe051tempo() != null ? be051.getBe051tempo() : be051.getBe01() == null ? null : be051.getBe01().getBe01tempo());
				Be251 be251 = new Be251();
				be251.setBe25(be25);
				be251.setBe01(be051.getBe01());
				be251.setBe251seq(1);
				be251.setBe251detalhe(be051.getBe051detalhe());
				be251.setBe251preproc(be051.getBe051preproc());
				be251.setBe251posproc(be051.getBe051posproc());
				be251.setBe251tempo(be051.getBe051tempo());
				be25.getBe251s().add(be251);
				dao.saveOrUpdate(be25);
				SMR2003BO.gravaAprovadores(dao, be25);
				be051.setBe25(be25);
				dao.saveOrUpdate(be051);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * The order's five cost values (services, labour, supplies, equipment, expenses) at 0 and its "SCF" flag off (be25scf 0), as SMR2001 saves a new
	 * order with nothing spent (SMR2002BO, SMR2014BO).
	 */
	static void semCustos(Be25 be25) {
		be25.setBe25scf(0);
		be25.setBe25servico(new Decimal(0));
		be25.setBe25exec(new Decimal(0));
		be25.setBe25insumo(new Decimal(0));
		be25.setBe25equipamentos(new Decimal(0));
		be25.setBe25despesas(new Decimal(0));
	}

	/** The order's planned start (inicio) and end (minutos later) and its cost centre: its asset's, else its business unit's. */
	static void planejar(Be25 be25, Date inicio, Integer minutos) {
		be25.setBe25previni(inicio.getTime());
		be25.setBe25prevfim(inicio.getTime() + (minutos == null ? 0 : minutos) * 60000L);
		be25.setAb20(be25.getAb25() != null && be25.getAb25().getAb20() != null ? be25.getAb25().getAb20() : be25.getAb36() == null ? null : be25.getAb36().getAb20());
	}
}
