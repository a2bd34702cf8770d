// Stand-in for the core library's RetornoConsistencia: what a consistency script (Ab05) answered, as messages by kind of answer.
package sam.business.kernel;

import java.util.ArrayList;
import java.util.List;

/**
 * A script adds messages under one of five kinds: interrupt (the save stops), continue (the user may go on), warn and block,
 * block, and ask a supervisor. getMensagens(kind) joins the messages of that kind, one a line.
 */
public class RetornoConsistencia {

	private final List<String> consInterromper = new ArrayList<String>();
	private final List<String> consContinuar = new ArrayList<String>();
	private final List<String> consAvisarBloquear = new ArrayList<String>();
	private final List<String> consBloquear = new ArrayList<String>();
	private final List<String> consUserSup = new ArrayList<String>();

	public List<String> getConsInterromper() { return consInterromper; }
	public List<String> getConsContinuar() { return consContinuar; }
	public List<String> getConsAvisarBloquear() { return consAvisarBloquear; }
	public List<String> getConsBloquear() { return consBloquear; }
	public List<String> getConsUserSup() { return consUserSup; }

	public boolean hasMensagem() {
		return !consInterromper.isEmpty() || !consContinuar.isEmpty() || !consAvisarBloquear.isEmpty() || !consBloquear.isEmpty() || !consUserSup.isEmpty();
	}

	public String getMensagens(List<String> mensagens) {
		if (mensagens == null || mensagens.isEmpty()) return null;
		StringBuilder sb = new StringBuilder();
		for (String m : mensagens) {
			if (sb.length() > 0) sb.append("\n");
			sb.append(m);
		}
		return sb.toString();
	}
}
