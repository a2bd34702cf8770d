// Stand-in for the core library's Email: sends an HTML e-mail (commons-email) through the SMTP account of an Aa48 record.
package sam.business.kernel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataSource;
import javax.activation.FileDataSource;

import org.apache.commons.mail.EmailAttachment;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;

import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cas.Aa48;

public class Email {

	private final Aa48 aa48;
	private String assunto;
	private String corpoMsg;
	private final List<String> destinoPara = new ArrayList<>();
	private final List<String> destinoCopia = new ArrayList<>();
	private final List<Object[]> anexos = new ArrayList<>();

	/** aa48: the sender's account (address, name, SMTP server, port, user, password, SSL/STARTTLS, signature). */
	public Email(Aa48 aa48) {
		if (aa48 == null) {
			throw new ValidacaoException("Necessário informar o e-mail de origem (remetente).");
		}
		this.aa48 = aa48;
	}

	public void setAssunto(String assunto) {
		this.assunto = assunto;
	}

	public void setCorpoMsg(String corpoMsg) {
		this.corpoMsg = corpoMsg;
	}

	/** Adds the recipients; several addresses may come in one text, separated by ";" or ",". */
	public void setEmailDestinoPara(String emails) {
		adiciona(destinoPara, emails);
	}

	/** Adds the copy recipients; several addresses may come in one text, separated by ";" or ",". */
	public void setEmailDestinoCopia(String emails) {
		adiciona(destinoCopia, emails);
	}

	private static void adiciona(List<String> lista, String emails) {
		if (emails == null) {
			return;
		}
		for (String e : emails.split("[;,]")) {
			String email = e.trim();
			if (email.length() > 0 && !lista.contains(email)) {
				lista.add(email);
			}
		}
	}

	public void anexar(DataSource dataSource, String nome, String descricao) {
		anexos.add(new Object[] { dataSource, nome, descricao });
	}

	public void anexar(File arquivo) {
		anexos.add(new Object[] { new FileDataSource(arquivo), arquivo.getName(), arquivo.getName() });
	}

	/** Sends the message; the account's signature, when set, closes the body. */
	public void enviar() throws EmailException {
		if (destinoPara.isEmpty()) {
			throw new EmailException("Nenhum destinatário informado.");
		}
		if (aa48.getAa48hostname() == null || aa48.getAa48hostname().trim().length() == 0) {
			throw new EmailException("Servidor SMTP não informado no cadastro do e-mail " + aa48.getAa48email() + " (CAS0210).");
		}
		HtmlEmail email = new HtmlEmail();
		email.setCharset("UTF-8");
		email.setHostName(aa48.getAa48hostname().trim());
		boolean ssl = aa48.getAa48ssl() != null && aa48.getAa48ssl().intValue() == 1;
		boolean starttls = aa48.getAa48starttls() != null && aa48.getAa48starttls().intValue() == 1;
		if (aa48.getAa48smtpporta() != null) {
			if (ssl) {
				email.setSslSmtpPort(aa48.getAa48smtpporta().toString());
			} else {
				email.setSmtpPort(aa48.getAa48smtpporta().intValue());
			}
		}
		email.setSSLOnConnect(ssl);
		email.setStartTLSEnabled(starttls);
		email.setStartTLSRequired(starttls);
		String senha = aa48.getAa48senhadescriptograda();
		if (aa48.getAa48username() != null && aa48.getAa48username().trim().length() > 0) {
			email.setAuthentication(aa48.getAa48username().trim(), senha == null ? "" : senha);
		}
		email.setSocketConnectionTimeout(60000);
		email.setSocketTimeout(60000);
		email.setFrom(aa48.getAa48email(), aa48.getAa48nome());
		for (String para : destinoPara) {
			email.addTo(para);
		}
		for (String cc : destinoCopia) {
			email.addCc(cc);
		}
		email.setSubject(assunto == null ? "" : assunto);
		StringBuilder corpo = new StringBuilder(corpoMsg == null ? "" : corpoMsg);
		if (aa48.getAa48assinatura() != null && aa48.getAa48assinatura().trim().length() > 0) {
			corpo.append("<br>").append(aa48.getAa48assinatura());
		}
		email.setHtmlMsg(corpo.length() == 0 ? " " : corpo.toString());
		for (Object[] anexo : anexos) {
			email.attach((DataSource) anexo[0], (String) anexo[1], (String) anexo[2], EmailAttachment.ATTACHMENT);
		}
		email.send();
	}
}
