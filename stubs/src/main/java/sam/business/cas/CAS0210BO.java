// Stand-in for the core library's CAS0210BO: sends a test message through an e-mail account (Aa48).
package sam.business.cas;

import java.text.SimpleDateFormat;
import java.util.Date;

import sam.business.kernel.Email;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa48;

public class CAS0210BO extends ProcessoMultitec {

	/** Sends a test message from the account to its own address, through its SMTP server. */
	public void enviarEmailTeste(Aa48 aa48) throws Exception {
		if (aa48 == null) throw new ValidacaoException("Nenhum e-mail selecionado.");
		if (aa48.getAa48email() == null) throw new ValidacaoException("O e-mail não possui endereço.");
		Email email = new Email(aa48);
		email.setAssunto("E-mail de teste");
		email.setCorpoMsg("<html><body>Mensagem de teste enviada em " + new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date())
				+ " pela conta " + aa48.getAa48email() + ".</body></html>");
		email.setEmailDestinoPara(aa48.getAa48email());
		email.enviar();
	}
}
