// Stand-in for the core library's TelaListarBO: turns a criteria row of TelaListar (F8 list) into a where-clause.
package sam.business.kernel;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.ParametrosWhere;

public class TelaListarBO extends ProcessoMultitec {

	/**
	 * field: the column (as the select names it); value: the text typed by the user; tipo: the
	 * dictionary type ($ M text, & % integer, # decimal, D date, H time, T date and time,
	 * Q minutes; null when unknown); criterio: the operator chosen in the grid; row: the criteria
	 * row, which names the parameters. "Entre" takes two values and "Pertence" a list, separated
	 * by ";". Text comparisons ignore case. A value that does not fit the type raises a
	 * MultitecRuntimeException with the message for the user.
	 */
	public ParametrosWhere createWhereFiltro(String field, String value, String tipo, String criterio, int row) {
		if (field == null || criterio == null || criterio.trim().length() == 0) {
			return new ParametrosWhere();
		}
		String op = criterio.trim();
		String p = "filtro" + row;
		String v = value == null ? "" : value.trim();

		if (op.equals("nulo")) {
			return new ParametrosWhere(field + " IS NULL");
		}
		if (op.equals("não nulo")) {
			return new ParametrosWhere(field + " IS NOT NULL");
		}
		if (v.length() == 0) {
			throw new MultitecRuntimeException("Informe o valor do critério do campo " + field);
		}
		boolean texto = tipo == null || tipo.equals("$") || tipo.equals("M");
		switch (op) {
		case "Iniciado em":
			return new ParametrosWhere("UPPER(CAST(" + field + " AS VARCHAR)) LIKE :" + p, p, v.toUpperCase() + "%");
		case "Terminado em":
			return new ParametrosWhere("UPPER(CAST(" + field + " AS VARCHAR)) LIKE :" + p, p, "%" + v.toUpperCase());
		case "Possui":
			return new ParametrosWhere("UPPER(CAST(" + field + " AS VARCHAR)) LIKE :" + p, p, "%" + v.toUpperCase() + "%");
		case "Tamanho":
			return new ParametrosWhere("LENGTH(CAST(" + field + " AS VARCHAR)) = :" + p, p, inteiro(v, field));
		case "Dia":
			return new ParametrosWhere("EXTRACT(DAY FROM " + field + ") = :" + p, p, inteiro(v, field));
		case "Mês":
			return new ParametrosWhere("EXTRACT(MONTH FROM " + field + ") = :" + p, p, inteiro(v, field));
		case "Ano":
			return new ParametrosWhere("EXTRACT(YEAR FROM " + field + ") = :" + p, p, inteiro(v, field));
		case "Entre": {
			String[] partes = v.split(";");
			if (partes.length != 2) {
				throw new MultitecRuntimeException("Para o operador 'Entre' informe os dois valores separados por ';' (ex.: 1;10)");
			}
			String p2 = p + "b";
			if (texto) {
				return new ParametrosWhere("UPPER(" + field + ") BETWEEN :" + p + " AND :" + p2, p, partes[0].trim().toUpperCase(), p2, partes[1].trim().toUpperCase());
			}
			return new ParametrosWhere(field + " BETWEEN :" + p + " AND :" + p2, p, converte(partes[0].trim(), tipo, field), p2, converte(partes[1].trim(), tipo, field));
		}
		case "Pertence": {
			List<Object> valores = new ArrayList<>();
			for (String parte : v.split(";")) {
				if (parte.trim().length() > 0) {
					valores.add(texto ? parte.trim().toUpperCase() : converte(parte.trim(), tipo, field));
				}
			}
			if (valores.isEmpty()) {
				throw new MultitecRuntimeException("Para o operador 'Pertence' informe os valores separados por ';' (ex.: 1;5;7)");
			}
			return new ParametrosWhere((texto ? "UPPER(" + field + ")" : field) + " IN (:" + p + ")", p, valores);
		}
		case "=":
		case "<>":
		case ">":
		case "<":
		case ">=":
		case "<=":
			if (texto) {
				return new ParametrosWhere("UPPER(" + field + ") " + op + " :" + p, p, v.toUpperCase());
			}
			return new ParametrosWhere(field + " " + op + " :" + p, p, converte(v, tipo, field));
		default:
			throw new MultitecRuntimeException("Operador inválido: " + criterio);
		}
	}

	private static Object converte(String v, String tipo, String field) {
		switch (tipo) {
		case "&":
		case "%":
		case "Q":
			return inteiro(v, field);
		case "#":
			try {
				String n = v.indexOf(',') >= 0 ? v.replace(".", "").replace(",", ".") : v;
				return new BigDecimal(n);
			} catch (NumberFormatException e) {
				throw new MultitecRuntimeException("Valor decimal inválido para o campo " + field + ": " + v);
			}
		case "D":
			return data(v, field, "dd/MM/yyyy");
		case "T":
			return v.length() > 10 ? data(v, field, v.length() > 16 ? "dd/MM/yyyy HH:mm:ss" : "dd/MM/yyyy HH:mm") : data(v, field, "dd/MM/yyyy");
		case "H":
			Date hora = data(v, field, v.length() > 5 ? "HH:mm:ss" : "HH:mm");
			return new java.sql.Time(hora.getTime());
		default:
			return v;
		}
	}

	private static Long inteiro(String v, String field) {
		try {
			return Long.valueOf(v.trim());
		} catch (NumberFormatException e) {
			throw new MultitecRuntimeException("Valor numérico inválido para o campo " + field + ": " + v);
		}
	}

	private static Date data(String v, String field, String formato) {
		SimpleDateFormat df = new SimpleDateFormat(formato);
		df.setLenient(false);
		try {
			return df.parse(v.trim());
		} catch (ParseException e) {
			throw new MultitecRuntimeException("Valor inválido para o campo " + field + ": " + v + " (formato " + formato + ")");
		}
	}
}
