/*
 * Shows a dialog with the current posting-lock date, read through Ab01DAO, and lets the user enter
 * a new one, which SCF0602BO stores after confirmation. initComponents lays out the fields and
 * obtains the DAO. windowLoad fills the read-only last-lock field and defaults the new date to
 * now. The Ok listener validates the new date, asks for confirmation and runs the change in a
 * MultitecSwingThread. windowLoad dereferences ab01Dao, so initComponents must have set it first.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import javax.swing.JOptionPane;

import sam.business.scf.SCF0602BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SCF0602 extends TelaProcesso{
	private Label label1;
	private TextFieldData txtUltimoBloqueio;
	private Label label2;
	private TextFieldData txtNovaDataBloqueio;
	private Button btnOk;
	private Ab01DAO ab01Dao;

	public SCF0602(Frame parent) {
		super(parent);
		setTitle("SCF0602 - Bloquear Lançamentos");
		initComponents();

		// These fixed bounds replace the size from pack and the centring done in initComponents,
		// so the dialog opens at (100,100) as 300 by 225, whatever its content size.
		this.setBounds(100,100,300,225);
	}

	protected void initComponents() {
		label1 = new Label();
		txtUltimoBloqueio = new TextFieldData();
		label2 = new Label();
		txtNovaDataBloqueio = new TextFieldData();
		btnOk = new Button();

		Container c = getContentPane();
		c.setLayout(null);

		label1.setText("Data do último bloqueio");
		c.add(label1);
		label1.setBounds(new Rectangle(new Point(29, 31), label1.getPreferredSize()));
		c.add(txtUltimoBloqueio);
		txtUltimoBloqueio.setBounds(161, 24, 100, txtUltimoBloqueio.getPreferredSize().height);

		label2.setText("Nova data para bloqueio");
		c.add(label2);
		label2.setBounds(new Rectangle(new Point(29, 68), label2.getPreferredSize()));
		c.add(txtNovaDataBloqueio);
		txtNovaDataBloqueio.setBounds(161, 61, 100, 21);

		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		c.add(btnOk);
		btnOk.setBounds(111, 98, 150, 28);

		{
			// The pane size comes from the farthest child edges plus the right and bottom insets:
			// both date fields and btnOk end at x 261, and btnOk's bottom at 98+28=126 is the
			// lowest edge.
			Dimension d = new Dimension();
			for (int i = 0; i < c.getComponentCount(); i++) {
				Rectangle r = c.getComponent(i).getBounds();
				d.width = Math.max(r.x + r.width, d.width);
				d.height = Math.max(r.y + r.height, d.height);
			}
			Insets insets = c.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			c.setMinimumSize(d);
			c.setPreferredSize(d);
		}
		pack();

		setLocationRelativeTo(getOwner());

		// The DAO is kept in a field because windowLoad reads the last lock date through it.
		ab01Dao = RootDAO.factory.getAb01DAO();

		txtUltimoBloqueio.setExibeDefault(true);
		// The last lock date is for display only; only the new date can be edited, and it takes
		// the initial focus.
		txtUltimoBloqueio.setHabilitado(false);
		txtNovaDataBloqueio.setExibeDefault(true);

		super.setComponenteFocoInicial(txtNovaDataBloqueio);
		super.setFocusOrder(txtNovaDataBloqueio, btnOk);
	}

	@Override
	protected void windowLoad() {
		// The lookup result for the two key strings goes straight into the read-only field, and
		// the new date starts at the current date and time.
		Date data = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCF");
		txtUltimoBloqueio.setValor(data);

		txtNovaDataBloqueio.setValor(new Date());
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// A missing new date is rejected before the prompt, and focus goes back to the field,
			// so the run does not start without a date.
			if(txtNovaDataBloqueio.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a nova data para bloqueio de lançamentos.", TipoMensagem.INFORMATION);
				txtNovaDataBloqueio.requestFocus();
				return;
			}

			if(Mensagem.exibirMensagem("Confirma a alteração da data de bloqueio de lançamentos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF0602BO bo = ProcessoMultitec.factory.getSCF0602BO();
					bo.setControleThread(getControleThread());
					bo.alterarDataBloqueio(txtNovaDataBloqueio.getValorDate());
					return true;
				}
			};
			// As with the other steps, the success message and dispose happen only when
			// iniciaExecucao returns true.
			if(thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Nova data de bloqueio de lançamentos realizada com sucesso.");
				dispose();
			}
		} catch(ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao bloquear lançamentos.");
		}
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtUltimoBloqueio() {
		return txtUltimoBloqueio;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtNovaDataBloqueio() {
		return txtNovaDataBloqueio;
	}

	public Button getBtnOk() {
		return btnOk;
	}
}
