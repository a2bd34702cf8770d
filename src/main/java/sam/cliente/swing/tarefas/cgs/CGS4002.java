/*
 * A Swing dialog takes a digit count from 1 to 10 and passes it to the business object's
 * worker-code formatting call, which runs on a background thread behind a wait message. The
 * constructor sets the title and builds a fixed-position layout. The button handler then runs in
 * order: a yes/no confirmation, the background work, a success message and closing the dialog.
 * Validation failures appear as warnings; any other exception goes to the shared error screen.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS4002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/***************************************************************************/
public class CGS4002 extends TelaProcesso {
	/* ############################ ATRIBUTOS ############################ */
	private Panel panel33;
	private Label label2;
	private Label label1;
	private TextFieldInteger txtQtdeCaracteres;
	private Button btnFormatar;
	
	/* ######################## METODOS CONSTRUTORES ###################### */
	public CGS4002(Frame parent) {
		super(parent);
		setTitle("CGS4002 - Formatar Códigos dos Trabalhadores.");
						
		initComponents();		
	}
	
	/* ############################ METODOS ############################# */
	protected void initComponents() {
		panel33 = new Panel();
		label2 = new Label();
		label1 = new Label();
		txtQtdeCaracteres = new TextFieldInteger();
		btnFormatar = new Button();

		Container contentPane = getContentPane();
		// With a null layout each child keeps exactly the bounds set below; a child left without
		// bounds would have zero size and not show.
		contentPane.setLayout(null);

		// ======== panel33 ========
		panel33.setBorder(new TitledBorder(null, "", TitledBorder.LEADING,
				TitledBorder.TOP));
		panel33.setLayout(null);

		// ---- label2 ----
		label2
				.setText("<html><b>ATENÇÃO: Todos os códigos dos trabalhadores cadastrados na empresa ativa serão formatados com o n\u00famero de d\u00Edgitos informado abaixo, sem considerar o tipo ou a situação dos mesmos.");
		panel33.add(label2);
		label2.setBounds(6, 5, 421, 72);

		// ---- label1 ----
		label1.setText("N\u00famero de d\u00edgitos");
		panel33.add(label1);
		label1.setBounds(new Rectangle(new Point(9, 87), label1
				.getPreferredSize()));
		
		// The field's limits are 1 to 10, so the value sent to the formatter is meant to stay in
		// that range.
		txtQtdeCaracteres.setMaxValue(10L);
		txtQtdeCaracteres.setMinValue(1L);
		panel33.add(txtQtdeCaracteres);
		txtQtdeCaracteres.setBounds(101, 80, 21, txtQtdeCaracteres
				.getPreferredSize().height);

		// ---- btnFormatar ----
		btnFormatar.setText("Formatar");
		btnFormatar.setMnemonic('F');
		btnFormatar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFormatarActionPerformed(e);
			}
		});
		panel33.add(btnFormatar);
		btnFormatar.setBounds(148, 112, 132, 42);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the farthest right and bottom edge of any child, plus the
			// right and bottom insets. For example, label2 reaches x 6+421=427 and the button
			// reaches y 112+42=154. Left and top insets are not added because child positions
			// already start inside them.
			for (int i = 0; i < panel33.getComponentCount(); i++) {
				Rectangle bounds = panel33.getComponent(i).getBounds();
				preferredSize.width = Math.max(
						bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(
						bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel33.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel33.setMinimumSize(preferredSize);
			panel33.setPreferredSize(preferredSize);
		}
		contentPane.add(panel33);
		// These fixed bounds, 430x169 at 2,2, decide the panel's real size inside the null-layout
		// content pane, whatever preferred size was computed above.
		panel33.setBounds(2, 2, 430, 169);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The same edge scan runs on the content pane, whose only child is the panel ending at
			// 432 by 171. pack() below depends on this preferred size, since a null layout gives
			// none of its own.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());
		// Keyboard focus starts in the digit field.
		super.setComponenteFocoInicial(txtQtdeCaracteres);		
	}

	private void btnFormatarActionPerformed(ActionEvent e) {
		try {
			// Only an explicit NO aborts; any other return value from the dialog goes on to the
			// formatting.
			if (Mensagem.exibirMensagem(
					"Confirma a formatação dos códigos dos trabalhadores?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			MultitecSwingThread controle = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException{
					CGS4002BO cgs4002BO = ProcessoMultitec.factory.getCGS4002BO();
					cgs4002BO.setControleThread(getControleThread());
					// The field is read inside the worker, so the value used is the one present
					// when the thread runs.
					cgs4002BO.formatarCodigosTrabalhadores(txtQtdeCaracteres.getValorInteger());
					
					return true;
				}
			};
			
			// The success message and closing happen only when the execution reports true;
			// otherwise the dialog stays open for another try.
			if(controle.iniciaExecucao()) {
				Mensagem.exibirMensagem(
						"Formatação concluída com sucesso.");
				super.dispose();
			}
		} catch(ValidacaoException ex){
			// ValidacaoException is caught before the general Exception handler, so it is shown as
			// a warning instead of the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao formatar códigos.");
		}		
	}

	/* ########################## GETS E SETS ########################## */
	public Label getLabel1() {
		return label1;
	}
	
	public TextFieldInteger getTxtQtdeCaracteres() {
		return txtQtdeCaracteres;
	}
	
	public Button getBtnFormatar() {
		return btnFormatar;
	}
}
/***************************************************************************/
