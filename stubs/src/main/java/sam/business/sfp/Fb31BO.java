// Stand-in for the core library's Fb31BO: plain stand-in for the provision of vacation and 13th salary of a month, computed from each active worker's salary or his scripts' remuneration, his months in the periods, absences, 13th advances and the rates given (not the legal rules in full).
package sam.business.sfp;

import java.math.MathContext;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.sfp.Fb31;
import sam.vo.sfp.Fb311;

/**
 * Per active worker admitted by the month's end: vacation = remuneration / 12 per month since the start of his open acquisition period (the day
 * after the last recorded one, or admission), for the days his absences leave him (the absence event's reference in the period's value files: up to
 * 5 days 30, up to 14 24, up to 23 18, up to 32 12, beyond none), plus a third when CONTAB25 is 1; 13th = remuneration / 12 per month of the year
 * worked up to the month, a month's value file with 15 or more days of absence not counting. The remuneration of each is the salary or, with a
 * script, the largest sum of the script's earning events in one of the worker's value files of the 12 months up to the month, when larger. The
 * advance events paid in the year are the 13th's advances, taken off its provision with CONTABDESC13 and off the base of its FGTS (CONTABDESCFGTS)
 * and INSS (CONTABDESCINSS); once the 13th's second instalment event is paid in the year the 13th is settled. INSS and PIS at the rates given
 * (percent), FGTS at the worker's rate (ab83txfgts, percent).
 */
public class Fb31BO extends ProcessoMultitec {

	public void gravarProvisaoFerias(int mes, int ano, Ab86 roteiroFerias, Ab86 roteiro13, Set<String> eventosAdiantamento, String eveFaltaDesc, Decimal contab25,
			Decimal contabDesc13, Decimal contabDescFGTS, Decimal contabDescINSS, String eve2Parc13, Decimal taxaInssFerias, Decimal taxaInss13, Decimal taxaPis) throws Exception {
		if (RootDAO.factory.getFb31DAO().findProvisaoByMesAno(mes, ano) != null) throw new ValidacaoException("Já existe provisão para o mês " + String.format("%02d", mes) + "/" + ano + ".");
		Calendar fim = new GregorianCalendar(ano, mes - 1, 1);
		fim.set(Calendar.DAY_OF_MONTH, fim.getActualMaximum(Calendar.DAY_OF_MONTH));
		Fb31 fb31 = new Fb31();
		fb31.setFb31mes(String.format("%02d", mes));
		fb31.setFb31ano(String.valueOf(ano));
		fb31.setFb31sgc(0);
		RootDAO.factory.getFb31DAO().saveOrUpdate(fb31);
		List<Ab83> trabalhadores = RootDAO.factory.getAb83DAO().findAb83sByCCAndData(null, null, fim.getTime());
		Set<Long> eventosFerias = eventos(roteiroFerias), eventos13 = eventos(roteiro13);
		Calendar inicioAno = new GregorianCalendar(ano, 0, 1);
		for (Ab83 ab83 : trabalhadores) {
			verificaCancelamento();
			Decimal salario = salarioMensal(ab83);
			Date ultimo = RootDAO.factory.getFb10DAO().findFb10UltimoPerAquiByIdTrabalhador(ab83.getAb83id());
			Calendar ini = new GregorianCalendar();
			ini.setTime(ultimo != null ? ultimo : ab83.getAb83dtadmis() != null ? ab83.getAb83dtadmis() : fim.getTime());
			if (ultimo != null) ini.add(Calendar.DAY_OF_MONTH, 1);
			int mesesFer = meses(ini, fim);
			Calendar ini13 = new GregorianCalendar(ano, 0, 1);
			if (ab83.getAb83dtadmis() != null && ab83.getAb83dtadmis().after(ini13.getTime())) ini13.setTime(ab83.getAb83dtadmis());
			int meses13 = meses(ini13, fim);
			Calendar ini12 = (Calendar) fim.clone();
			ini12.add(Calendar.MONTH, -12);
			ini12.add(Calendar.DAY_OF_MONTH, 1);
			ListResultSet valores = new ConsultaSQL().consultar("SELECT fb01.fb01id, fb01.fb01dtcalc, fb011.ab93, ab93.ab93codigo, ab93.ab93tipo, fb011.fb011ref, fb011.fb011valor FROM Fb011 fb011"
					+ " INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93 WHERE fb01.fb01trab = :trab AND fb01.fb01dtcalc BETWEEN :ini AND :fim",
					"trab", ab83.getAb83id(), "ini", primeira(ini, ini12, inicioAno), "fim", fim.getTime());
			Decimal mrFer = maiorRemuneracao(valores, eventosFerias, ini12), mr13 = maiorRemuneracao(valores, eventos13, ini12);
			Decimal faltasFer = soma(valores, Collections.singleton(eveFaltaDesc), ini, false), faltas13 = soma(valores, Collections.singleton(eveFaltaDesc), inicioAno, false);
			Decimal adiant13 = soma(valores, eventosAdiantamento, inicioAno, true);
			boolean quitado13 = eve2Parc13 != null && soma(valores, Collections.singleton(eve2Parc13), inicioAno, true).compareTo(0d) != 0;
			meses13 = Math.max(0, meses13 - mesesSemDireito(valores, eveFaltaDesc, inicioAno));
			int diasDireito = diasDireito(faltasFer.doubleValue());
			Decimal baseFer = mrFer.compareTo(salario) > 0 ? mrFer : salario, base13 = mr13.compareTo(salario) > 0 ? mr13 : salario;
			Decimal vlrFer = baseFer.divide(new Decimal(12), MathContext.DECIMAL64).multiply(mesesFer).multiply(diasDireito).divide(new Decimal(30), MathContext.DECIMAL64);
			if (contab25 != null && contab25.intValue() == 1) vlrFer = vlrFer.sum(vlrFer.divide(new Decimal(3), MathContext.DECIMAL64));
			Decimal vlr13 = quitado13 ? new Decimal(0) : base13.divide(new Decimal(12), MathContext.DECIMAL64).multiply(meses13);
			if (quitado13) adiant13 = new Decimal(0);
			Decimal liquido13 = vlr13.subtract(adiant13).compareTo(0d) > 0 ? vlr13.subtract(adiant13) : new Decimal(0);
			Fb311 l = new Fb311();
			l.setFb31(fb31);
			l.setAb83(ab83);
			l.setAb20(ab83.getAb20());
			l.setFb311admis(ab83.getAb83dtadmis());
			l.setFb311salario(salario);
			l.setFb311pai(ini.getTime());
			l.setFb311paf(fim.getTime());
			l.setFb311faltasfer(faltasFer);
			l.setFb311diasfer(new Decimal(mesesFer * diasDireito / 12.0).round(2));
			l.setFb311mrfer(mrFer);
			l.setFb311faltas13(faltas13);
			l.setFb311dias13(new Decimal(meses13));
			l.setFb311adiant13(adiant13);
			l.setFb311mr13(mr13);
			l.setFb311vlrfer(vlrFer.round(2));
			l.setFb311vlr13((um(contabDesc13) ? liquido13 : vlr13).round(2));
			l.setFb311inssfer(pct(vlrFer, taxaInssFerias));
			l.setFb311inss13(pct(um(contabDescINSS) ? liquido13 : vlr13, taxaInss13));
			l.setFb311fgtsfer(pct(vlrFer, ab83.getAb83txfgts()));
			l.setFb311fgts13(pct(um(contabDescFGTS) ? liquido13 : vlr13, ab83.getAb83txfgts()));
			l.setFb311pisfer(pct(vlrFer, taxaPis));
			l.setFb311pis13(pct(vlr13, taxaPis));
			RootDAO.factory.getFb311DAO().saveOrUpdate(l);
		}
	}

	/** The events (Ab93 ids) of the script; empty without a script. */
	private static Set<Long> eventos(Ab86 roteiro) {
		Set<Long> ids = new HashSet<>();
		if (roteiro != null) for (Ab861 ab861 : RootDAO.factory.getAb861DAO().findAb861ByCodigoAb86(roteiro.getAb86codigo())) if (ab861.getAb93() != null) ids.add(ab861.getAb93().getAb93id());
		return ids;
	}

	/** The largest sum, in one value file from the date on, of the values of the script's earning events (ab93tipo 0). */
	private static Decimal maiorRemuneracao(ListResultSet valores, Set<Long> eventos, Calendar desde) {
		Map<Long, Decimal> porArquivo = new HashMap<>();
		for (int i = 0; i < valores.size(); i++) {
			if (!eventos.contains(valores.getLong(i, "ab93")) || !Integer.valueOf(0).equals(valores.getInteger(i, "ab93tipo"))) continue;
			if (((Date) valores.getObject(i, "fb01dtcalc")).before(desde.getTime())) continue;
			porArquivo.merge(valores.getLong(i, "fb01id"), nvl(valores.getDecimal(i, "fb011valor")), Decimal::sum);
		}
		Decimal maior = new Decimal(0);
		for (Decimal d : porArquivo.values()) if (d.compareTo(maior) > 0) maior = d;
		return maior;
	}

	/** The sum of the value (or the reference, the days) of the events of these codes in the value files from the date on. */
	private static Decimal soma(ListResultSet valores, Set<String> codigos, Calendar desde, boolean valor) {
		Decimal total = new Decimal(0);
		for (int i = 0; codigos != null && i < valores.size(); i++) {
			if (!codigos.contains(valores.getString(i, "ab93codigo")) || ((Date) valores.getObject(i, "fb01dtcalc")).before(desde.getTime())) continue;
			total = total.sum(nvl(valores.getDecimal(i, valor ? "fb011valor" : "fb011ref")));
		}
		return total;
	}

	/** The value files from the date on whose absences reach 15 days: their months give no right to the 13th. */
	private static int mesesSemDireito(ListResultSet valores, String eveFalta, Calendar desde) {
		Map<Long, Decimal> porArquivo = new HashMap<>();
		for (int i = 0; i < valores.size(); i++) {
			if (eveFalta == null || !eveFalta.equals(valores.getString(i, "ab93codigo")) || ((Date) valores.getObject(i, "fb01dtcalc")).before(desde.getTime())) continue;
			porArquivo.merge(valores.getLong(i, "fb01id"), nvl(valores.getDecimal(i, "fb011ref")), Decimal::sum);
		}
		int n = 0;
		for (Decimal d : porArquivo.values()) if (d.compareTo(15d) >= 0) n++;
		return n;
	}

	/** The vacation days the absences of the period leave. */
	private static int diasDireito(double faltas) {
		return faltas <= 5 ? 30 : faltas <= 14 ? 24 : faltas <= 23 ? 18 : faltas <= 32 ? 12 : 0;
	}

	private static Date primeira(Calendar... datas) {
		Date d = datas[0].getTime();
		for (Calendar c : datas) if (c.getTime().before(d)) d = c.getTime();
		return d;
	}

	private static boolean um(Decimal opcao) {
		return opcao != null && opcao.intValue() == 1;
	}

	private static Decimal nvl(Decimal d) {
		return d == null ? new Decimal(0) : d;
	}

	/** Whole months from the start to the end (a started month of 15 days or more counts). */
	private static int meses(Calendar ini, Calendar fim) {
		if (ini.after(fim)) return 0;
		int m = (fim.get(Calendar.YEAR) - ini.get(Calendar.YEAR)) * 12 + fim.get(Calendar.MONTH) - ini.get(Calendar.MONTH);
		if (fim.get(Calendar.DAY_OF_MONTH) - ini.get(Calendar.DAY_OF_MONTH) + 1 >= 15) m++;
		return Math.min(Math.max(m, 0), 12);
	}

	private static Decimal pct(Decimal valor, Decimal taxa) {
		if (taxa == null) return new Decimal(0);
		return valor.multiply(taxa).divide(new Decimal(100), MathContext.DECIMAL64).round(2);
	}

	static Decimal salarioMensal(Ab83 ab83) {
		Decimal s = ab83.getAb83salvlr() == null ? new Decimal(0) : ab83.getAb83salvlr();
		if (ab83.getAb83saltipo() != null && ab83.getAb83saltipo() == 1) return s;
		return s.multiply(ab83.getAb83hs() == null ? 0 : ab83.getAb83hs()).multiply(5).round(2);
	}
}
