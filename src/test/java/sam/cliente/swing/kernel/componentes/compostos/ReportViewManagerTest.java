/*
 * Drives SAP1001's report preview three ways: it saves the report as a spreadsheet, saves it again
 * as PDF, and e-mails it to a small SMTP responder that listens on a local port. Setup adds an
 * e-mail account whose host is localhost and whose port is that of the ServerSocket. The responder
 * runs on its own thread and appends each line it reads to the shared buffer recebido. The test
 * reads that buffer only after the send is confirmed and the thread has been joined.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaEnviaEmailRelatorio;
import sam.cliente.swing.tarefas.sap.SAP1001;

/**
 * The report preview (ReportView, ReportViewManager) of SAP1001: the report saved as a spreadsheet and as PDF, and
 * sent by e-mail (TelaEnviaEmailRelatorio) through the SMTP server of the user's e-mail register, here one that
 * listens on a local port.
 */
public class ReportViewManagerTest {

	private ServerSocket smtp;
	private final StringBuilder recebido = new StringBuilder();

	@Before
	public void cria() throws Exception {
		entra();
		sapCriaBens();
		// Port 0 lets the system pick a free port, so parallel runs don't clash.
		smtp = new ServerSocket(0);
		executaSql("INSERT INTO Aa48 (aa48id, aa48email, aa48nome, aa48hostname, aa48smtpporta, aa48ssl, aa48starttls) VALUES (43501, 'zz@teste.local', 'ZZ REMETENTE', 'localhost', "
				+ smtp.getLocalPort() + ", 0, 0)", "INSERT INTO Aa481 (aa481id, aa481email, aa481user) VALUES (43501, 43501, 1)");
	}

	@After
	public void limpa() throws Exception {
		smtp.close();
		// The Aa481 row refers to the account through aa481email, so it is deleted before Aa48.
		executaSql("DELETE FROM Aa481 WHERE aa481id = 43501", "DELETE FROM Aa48 WHERE aa48id = 43501");
		sapApagaBens();
	}

	@Test
	public void salvaEEnviaORelatorio() throws Exception {
		SAP1001 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1001");
		try {
			// GregorianCalendar months start at zero, so 4 is May: the date is 31 May 2098.
			digitaData(tela, "txtDataReferencia", new GregorianCalendar(2098, 4, 31).getTime());
			aciona(tela, "visualizarAction");
			ReportView visualizacao = janela(ReportView.class);
			ReportViewManager view = campo(visualizacao, "view");

			File xls = File.createTempFile("relatorio", ".xls");
			File pdf = File.createTempFile("relatorio", ".pdf");
			// Only the unique names are kept, so the bytes read later are the ones the export
			// wrote.
			xls.delete();
			pdf.delete();
			// the preview's save: the chooser offers the spreadsheet first; the PDF is chosen in its list of types
			clica(campo(view, "btnSave"));
			// A null type leaves the chooser's first type, the spreadsheet.
			escolheArquivo(xls.getPath(), null);
			assertEquals("Arquivo exportado com sucesso", respondeMensagem(0));
			byte[] planilha = Files.readAllBytes(xls.toPath());
			assertEquals((byte) 0xD0, planilha[0]);
			clica(campo(view, "btnSave"));
			escolheArquivo(pdf.getPath(), "PDF");
			// The PDF may still be being written, so the test polls until it is longer than the 4
			// bytes of "%PDF" before reading it.
			espera(() -> pdf.length() > 4);
			assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
			xls.delete();
			pdf.delete();

			// accept blocks, so the responder runs beside the thread that drives the dialog.
			Thread servidor = new Thread(this::atendeSmtp);
			servidor.start();
			JButton email = null;
			// The e-mail button has no field name and is found by its tooltip.
			for (java.awt.Component c : ((java.awt.Container) campo(view, "tlbToolBar")).getComponents()) {
				if (c instanceof JButton && "E-mail".equals(((JButton) c).getToolTipText())) email = (JButton) c;
			}
			JButton botao = email;
			clica(botao);
			TelaEnviaEmailRelatorio envio = janela(TelaEnviaEmailRelatorio.class);
			sam.cliente.swing.kernel.componentes.text.TextFieldString para = campo(envio, "txtDestinatarioPara");
			digitaESai(para, "destino@teste.local");
			clica(campo(envio, "btnEnviar"));
			assertEquals("E-mail enviado com sucesso!", respondeMensagem(0));
			// Waits up to 10 seconds for the responder to read QUIT and return.
			servidor.join(10000);
			String mensagem = recebido.toString();
			// The whole conversation is the failure message. RCPT TO carries the recipient, and
			// application/pdf shows the attachment.
			assertTrue(mensagem, mensagem.contains("RCPT TO:<destino@teste.local>") && mensagem.contains("application/pdf"));
			emEdt(envio::dispose);
			emEdt(visualizacao::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A plain SMTP conversation on the local port: every command is accepted and what the client sends is kept. */
	private void atendeSmtp() {
		try (Socket s = smtp.accept(); BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
				PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
			// The client waits for this 220 greeting before its first command.
			out.print("220 localhost\r\n");
			out.flush();
			// True from DATA to the lone "." line; the message lines in between get no reply. For
			// example, DATA gets 354, the body lines get nothing, and "." gets 250.
			boolean dados = false;
			for (String linha; (linha = in.readLine()) != null;) {
				recebido.append(linha).append('\n');
				if (dados) {
					if (linha.equals(".")) {
						dados = false;
						out.print("250 ok\r\n");
					}
				} else if (linha.toUpperCase().startsWith("DATA")) {
					dados = true;
					out.print("354 go\r\n");
				} else if (linha.toUpperCase().startsWith("QUIT")) {
					out.print("221 bye\r\n");
					out.flush();
					return;
				} else {
					out.print("250 ok\r\n");
				}
				out.flush();
			}
		} catch (Exception e) {
			// The exception text ends up in the buffer, so it shows in the assertion message.
			recebido.append(e);
		}
	}
}
