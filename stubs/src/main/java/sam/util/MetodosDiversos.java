// Stand-in for the core library's sam.util.MetodosDiversos: date arithmetic, password hash, focus-key helpers, restart and other small utilities.
package sam.util;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.ConversorValores;
import sam.vo.VariaveisDoSistemaVO;

public final class MetodosDiversos {

	public enum TipoData {
		SEGUNDOS, MINUTOS, HORAS, DIAS, MESES, ANOS
	}

	private MetodosDiversos() {
	}

	// ------------------------------------------------------------------ password hash

	/**
	 * One-way hash of a password: SHA-256 of the UTF-8 bytes, as 64 lower-case hexadecimal digits.
	 * Users' passwords are stored as criptografa(USER_IN_UPPER_CASE + password).
	 */
	public static String criptografa(String texto) {
		if (texto == null) {
			return null;
		}
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] hash = md.digest(texto.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new MultitecRuntimeException("Algoritmo SHA-256 indispon\u00edvel.", e);
		}
	}

	public static String criptografa(char[] texto) {
		return texto == null ? null : criptografa(new String(texto));
	}

	// ------------------------------------------------------------------ dates

	/**
	 * The difference dataFinal - dataInicial in the unit: whole days between the calendar dates
	 * (times ignored), whole months or years elapsed, or hours/minutes/seconds elapsed.
	 */
	public static long dateDif(Date dataInicial, Date dataFinal, TipoData tipo) {
		if (dataInicial == null || dataFinal == null) {
			throw new MultitecRuntimeException("Data n\u00e3o informada para o c\u00e1lculo da diferen\u00e7a entre datas.");
		}
		switch (tipo) {
		case SEGUNDOS:
			return (dataFinal.getTime() - dataInicial.getTime()) / 1000L;
		case MINUTOS:
			return (dataFinal.getTime() - dataInicial.getTime()) / 60000L;
		case HORAS:
			return (dataFinal.getTime() - dataInicial.getTime()) / 3600000L;
		case DIAS:
			return ChronoUnit.DAYS.between(local(dataInicial), local(dataFinal));
		case MESES:
			return ChronoUnit.MONTHS.between(local(dataInicial), local(dataFinal));
		case ANOS:
			return ChronoUnit.YEARS.between(local(dataInicial), local(dataFinal));
		default:
			throw new MultitecRuntimeException("Tipo de data n\u00e3o tratado: " + tipo);
		}
	}

	public static long dateDif(Calendar dataInicial, Calendar dataFinal, TipoData tipo) {
		return dateDif(dataInicial == null ? null : dataInicial.getTime(), dataFinal == null ? null : dataFinal.getTime(), tipo);
	}

	public static long dateDif(Calendar dataInicial, Date dataFinal, TipoData tipo) {
		return dateDif(dataInicial == null ? null : dataInicial.getTime(), dataFinal, tipo);
	}

	public static long dateDif(Date dataInicial, Calendar dataFinal, TipoData tipo) {
		return dateDif(dataInicial, dataFinal == null ? null : dataFinal.getTime(), tipo);
	}

	/** The same for values of other kinds: Date, Calendar, milliseconds or text (dd/MM/yyyy, yyyy-MM-dd, HH:mm[:ss]). */
	public static long dateDif(Object dataInicial, Object dataFinal, TipoData tipo) {
		return dateDif(ConversorValores.toDate(dataInicial), ConversorValores.toDate(dataFinal), tipo);
	}

	private static LocalDate local(Date d) {
		if (d instanceof java.sql.Date) {
			return ((java.sql.Date) d).toLocalDate();
		}
		return new Date(d.getTime()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	/** Sets the time of the calendar to 00:00:00.000. */
	public static Calendar zerarTempoCalendar(Calendar calendar) {
		if (calendar != null) {
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
		}
		return calendar;
	}

	/** Today at 00:00:00.000. */
	public static Date criaDataSemHora() {
		return zerarTempoCalendar(Calendar.getInstance()).getTime();
	}

	/** The instant of the date's day at the time of day; null when the date is null (a null time is 00:00). */
	public static Long getTimeInMillis(Date data, Time hora) {
		if (data == null) return null;
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		zerarTempoCalendar(c);
		if (hora != null) {
			Calendar h = Calendar.getInstance();
			h.setTime(hora);
			c.set(Calendar.HOUR_OF_DAY, h.get(Calendar.HOUR_OF_DAY));
			c.set(Calendar.MINUTE, h.get(Calendar.MINUTE));
			c.set(Calendar.SECOND, h.get(Calendar.SECOND));
		}
		return c.getTimeInMillis();
	}

	/** The instant of the calendar's day plus a number of minutes from midnight; null when the calendar is null. */
	public static Long getTimeInMillis(Calendar data, int minutos) {
		if (data == null) return null;
		Calendar c = (Calendar) data.clone();
		zerarTempoCalendar(c);
		c.add(Calendar.MINUTE, minutos);
		return c.getTimeInMillis();
	}

	/** "ddMMyyyy;USER" of now and the logged user: the value of the records' "du" (last change) property. */
	public static String getDataUsrUltimaAlteracao() {
		String data = new SimpleDateFormat("ddMMyyyy").format(new Date());
		VariaveisDoSistemaVO vars = VariaveisDoSistemaVO.getInstance();
		if (vars.getUsuarioLogado() != null) {
			return data + ";" + vars.getUsuarioLogado().getAa30user();
		}
		return data + "; ";
	}

	// ------------------------------------------------------------------ focus keys

	/** Enter no longer moves the focus out of the component (Enter works as Tab elsewhere). */
	public static void retiraEnterComoTab(Component componente) {
		if (componente == null) return;
		retiraTecla(componente, KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, KeyEvent.VK_ENTER);
		retiraTecla(componente, KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, KeyEvent.VK_ENTER);
	}

	/** Tab (and Shift+Tab) no longer move the focus out of the component. */
	public static void retiraTab(Component componente) {
		if (componente == null) return;
		retiraTecla(componente, KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, KeyEvent.VK_TAB);
		retiraTecla(componente, KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, KeyEvent.VK_TAB);
	}

	private static void retiraTecla(Component componente, int tipo, int tecla) {
		Set<AWTKeyStroke> teclas = new HashSet<AWTKeyStroke>(componente.getFocusTraversalKeys(tipo));
		for (AWTKeyStroke k : new ArrayList<AWTKeyStroke>(teclas)) {
			if (k.getKeyCode() == tecla) {
				teclas.remove(k);
			}
		}
		componente.setFocusTraversalKeys(tipo, teclas);
	}

	/** False when the component that has the focus has an InputVerifier that rejects its value. */
	public static boolean validaVerifier() {
		Component dono = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		if (dono instanceof JComponent) {
			JComponent jc = (JComponent) dono;
			InputVerifier iv = jc.getInputVerifier();
			if (iv != null) {
				return iv.verify(jc);
			}
		}
		return true;
	}

	// ------------------------------------------------------------------ texts

	/** The version as "3.01.0463": major, minor with 2 digits, build with 4 digits, joined by the separator. */
	public static String converterVersaoDoSitema(int versao, int release, int build, String separador) {
		return versao + separador + String.format("%02d", release) + separador + String.format("%04d", build);
	}

	/**
	 * Fills a standard history text: each "?" in order with the typed texts, then $1 document
	 * name, $2 number, $3 series, $4 date (dd/MM/yyyy), $5 issuer, $6 note, $7 complement and $8
	 * complements; a null value leaves an empty text.
	 */
	@SuppressWarnings("rawtypes")
	public static String montarHistorico(String historico, String nomeDocumento, Integer numero, String serie, Date data, String emitente,
			String observacao, String complemento, List textosSubstituidos, String complementos) {
		if (historico == null) return null;
		StringBuilder sb = new StringBuilder();
		int t = 0;
		for (int i = 0; i < historico.length(); i++) {
			char c = historico.charAt(i);
			if (c == '?' && textosSubstituidos != null && t < textosSubstituidos.size()) {
				Object txt = textosSubstituidos.get(t++);
				sb.append(txt == null ? "" : txt.toString());
			} else {
				sb.append(c);
			}
		}
		String r = sb.toString();
		String[] valores = { nomeDocumento, numero == null ? null : numero.toString(), serie,
				data == null ? null : new SimpleDateFormat("dd/MM/yyyy").format(data), emitente, observacao, complemento, complementos };
		StringBuilder saida = new StringBuilder();
		for (int i = 0; i < r.length(); i++) {
			char c = r.charAt(i);
			if (c == '$' && i + 1 < r.length() && r.charAt(i + 1) >= '1' && r.charAt(i + 1) <= '8') {
				int n = r.charAt(i + 1) - '1';
				String v = valores[n];
				// "$6" passed as the value keeps the placeholder for a later fill.
				saida.append(v == null ? "" : v);
				i++;
			} else {
				saida.append(c);
			}
		}
		return saida.toString().trim();
	}

	// ------------------------------------------------------------------ application

	/** Starts the client again in a new Java process (same Java, class path and working directory) and ends this one. */
	public static void reiniciaAplicacaoCLIENTE() {
		try {
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			List<String> comando = new ArrayList<String>();
			comando.add(java);
			comando.add("-cp");
			comando.add(System.getProperty("java.class.path"));
			comando.add("sam.cliente.swing.kernel.main.Main");
			new ProcessBuilder(comando).inheritIO().start();
		} catch (Exception e) {
			throw new MultitecRuntimeException("N\u00e3o foi poss\u00edvel reiniciar o sistema: " + e.getMessage(), e);
		}
		System.exit(0);
	}
}
