// Stand-in for the core library's SMR2014BO: service orders from the asset measurements (Be03) that reached the services' intervals (Be01 med0..4, Be013).
package sam.business.smr;

import java.lang.reflect.Method;
import java.math.MathContext;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.smr.Be01;
import sam.vo.smr.Be013;
import sam.vo.smr.Be03;
import sam.vo.smr.Be25;
import sam.vo.smr.Be251;

public class SMR2014BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	/**
	 * For each asset-service link (Be013) of the assets in the range: the asset's latest measurement (Be03) up to the date is compared with the
	 * one of the last maintenance (be013medN); when, for some indicator N with an interval be01medN, the difference reaches percentual % of the
	 * interval, the link is returned with the current measurements (keys med0..med4).
	 */
	public MultiKeyMap gerarServicoPorMedicaoAtingida(ParametrosWhere whereAb25, Decimal percentual, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		Decimal perc = percentual == null ? new Decimal(100) : percentual;
		ParametrosWhere w = new ParametrosWhere("true");
		if (whereAb25 != null && whereAb25.getWhere() != null && whereAb25.getWhere().trim().length() > 0) w.addWhere("AND", whereAb25);
		List<Object> pares = new java.util.ArrayList<>();
		for (java.util.Map.Entry<String, Object> e : w.getParametros().entrySet()) { pares.add(e.getKey()); pares.add(e.getValue()); }
		List<Be013> links = sql.listar(Be013.class, "LEFT JOIN Ab25 ON ab25id = be013.ab25 WHERE " + w.getWhere() + " ORDER BY ab25codigo", pares.toArray());
		MultiKeyMap m = new MultiKeyMap("med0, med1, med2, med3, med4");
		for (Be013 link : links) {
			verificaCancelamento();
			Be01 be01 = link.getBe01();
			if (be01 == null || link.getAb25() == null) continue;
			Be03 atual = sql.unicoDe(Be03.class, "WHERE be03bem = :bem AND be03data <= :data" + RootDAO.getWherePadrao(" AND", Be03.class, "be03", null)
					+ " ORDER BY be03data DESC, be03id DESC", "bem", link.getAb25().getAb25id(), "data", data);
			if (atual == null) continue;
			boolean atingiu = false;
			for (int n = 0; n < 5; n++) {
				Integer intervalo = (Integer) get(be01, "getBe01med" + n);
				Integer medida = (Integer) get(atual, "getBe03med" + n);
				if (intervalo == null || intervalo.intValue() <= 0 || medida == null) continue;
				String ult = (String) get(link, "getBe013med" + n);
				int anterior = ult == null || ult.trim().length() == 0 ? 0 : Integer.parseInt(ult.trim());
				Decimal limite = new Decimal(intervalo).multiply(perc).divide(100L, MathContext.DECIMAL64);
				if (new Decimal(medida - anterior).compareTo(limite) >= 0) atingiu = true;
			}
			if (!atingiu) continue;
			for (int n = 0; n < 5; n++) m.put(link, "med" + n, get(atual, "getBe03med" + n));
		}
		return m;
	}

	/**
	 * One predictive order (tipo 2) per link, with its service and its approvers' rows as SMR2003's, planned from the date for the service's time; the link records the
	 * measurements and the date of this maintenance.
	 */
	public void gerarOSPorMedicoes(MultiKeyMap valores, Date data) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data da O.S.");
		Be25DAO dao = RootDAO.factory.getBe25DAO();
		dao.beginTransaction();
		try {
			for (Object chave : valores.keySet()) {
				verificaCancelamento();
				Be013 link = (Be013) chave;
				Be25 be25 = new Be25();
				be25.setBe25num(dao.findProxNumeroOS());
				be25.setBe25data(data);
				be25.setBe25tipo(2);
				be25.setBe25origem("Medições");
				SMR2002BO.semCustos(be25);
				be25.setAb25(link.getAb25());
				be25.setBe25descr(link.getBe01() == null ? null : link.getBe01().getBe01descr());
				SMR2002BO.planejar(be25, data, link.getBe01() == null ? null : link.getBe01().getBe01tempo());
				Be251 be251 = new Be251();
				be251.setBe25(be25);
				be251.setBe01(link.getBe01());
				be251.setBe251seq(1);
				be25.getBe251s().add(be251);
				dao.saveOrUpdate(be25);
				SMR2003BO.gravaAprovadores(dao, be25);
				for (int n = 0; n < 5; n++) {
					Integer v = valores.getValorInteger(link, "med" + n);
					Be013.class.getMethod("setBe013med" + n, String.class).invoke(link, v == null ? null : v.toString());
				}
				link.setBe013ultmanut(new SimpleDateFormat("dd/MM/yyyy").format(data));
				dao.saveOrUpdate(link);
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	private static Object get(Object o, String getter) throws Exception {
		Method m = o.getClass().getMethod(getter);
		return m.invoke(o);
	}
}
