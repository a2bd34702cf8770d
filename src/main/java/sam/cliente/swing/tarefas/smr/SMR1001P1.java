/*
 * Modal dialog that cancels one service request (the Be20 passed in) after the user gives a
 * cancellation date and a reason. The constructor stores the record and builds the screen.
 * initComponents lays out fixed-position fields and ties a navigation control over Ab19 records to
 * the motive code, its description label and the reason area. The Cancelar button checks both
 * inputs and asks for confirmation. It then runs SMR1001P1BO.cancelarSolicitacao on a
 * MultitecSwingThread and closes the dialog once that run reports success.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import sam.business.smr.SMR1001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.smr.Be20;

public class SMR1001P1 extends TelaProcesso 
{

	private Label lblBa10data5;
	private TextFieldData txtBe20cancdata;
	private TextFieldNavegacao nvgAb19motivo;
	private Label labelCb01condpagto2;
	private Label lblAb19descr;
	private Button btnCancelar;
	private ScrollPane scrollPane1;
	private TextArea txtBe20cancmotivo;
	private ControleDeNavegacao controleAb19motivo;

	private Be20 be20;

	public SMR1001P1(Dialog parent, Be20 be20) 
	{
		super(parent);
		setTitle("SMR1001P1 - Cancelar Solicitações");

		// Kept for the button handler, which hands this same record to the business object when
		// cancelling.
		this.be20 = be20;

		initComponents();

		// Modal, so while this dialog shows, input to its owner window is blocked until it is
		// closed.
		setModal(true);
	}

	protected void initComponents() 
	{
		lblBa10data5 = new Label();
		txtBe20cancdata = new TextFieldData();
		nvgAb19motivo = new TextFieldNavegacao();
		labelCb01condpagto2 = new Label();
		lblAb19descr = new Label();
		btnCancelar = new Button();
		scrollPane1 = new ScrollPane();
		txtBe20cancmotivo = new TextArea();

		Container contentPane = getContentPane();
		// With no layout manager, every component needs explicit setBounds, and the window's size
		// has to be computed by hand below.
		contentPane.setLayout(null);

		lblBa10data5.setText("Data");
		contentPane.add(lblBa10data5);
		lblBa10data5.setBounds(6, 13, 23, 14);
		contentPane.add(txtBe20cancdata);
		txtBe20cancdata.setBounds(41, 7, 99, 20);

		nvgAb19motivo.setMaxLength(3);
		contentPane.add(nvgAb19motivo);
		nvgAb19motivo.setBounds(41, 31, 50, 20);

		labelCb01condpagto2.setText("Motivo");
		contentPane.add(labelCb01condpagto2);
		labelCb01condpagto2.setBounds(6, 37, 34, 14);

		lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descr);
		lblAb19descr.setBounds(94, 31, 405, 20);

		btnCancelar.setText("Cancelar");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(384, 151, 115, 30);

		scrollPane1.setViewportView(txtBe20cancmotivo);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(41, 54, 458, 94);

		// Compute preferred size
		Dimension prefSize = new Dimension();
		// The preferred size is the furthest right and bottom edge of any child: scrollPane1 gives
		// 41 + 458 = 499 wide and btnCancelar gives 151 + 30 = 181 high, so 499 x 181 before
		// insets.
		for (int i = 0; i < contentPane.getComponentCount(); i++) 
		{
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
			prefSize.height = Math.max(bounds.y + bounds.height,
					prefSize.height);
		}
		// Child bounds are already measured from the content origin, so only the right and bottom
		// insets are added.
		Insets insets = contentPane.getInsets();
		prefSize.width += insets.right;
		prefSize.height += insets.bottom;
		contentPane.setMinimumSize(prefSize);
		contentPane.setPreferredSize(prefSize);
		// pack must follow setPreferredSize so the window takes the computed size, and centring
		// needs that final size.
		pack();
		setLocationRelativeTo(getOwner());

		controleAb19motivo = new ControleDeNavegacao(Ab19.class) 
		{
			public ParametrosWhere getWhereNavegacao(Integer action) 
			{
				// Only Ab19 rows with ab19grupo = 15 are offered, and the company filter from
				// RootDAO is appended with AND for this client server.
				return ParametrosWhere.createWhere(
						"ab19grupo = 15 " + RootDAO.getWhereEmpresa("AND", Ab19.class, SMR1001P1.this.getIdClientServer()));
			}
		};

		controleAb19motivo.adicionaComponente(nvgAb19motivo, "ab19codigo");
		controleAb19motivo.adicionaComponente(lblAb19descr, "ab19descr");
		// The reason area is bound to the same ab19descr field as the description label.
		controleAb19motivo.adicionaComponente(txtBe20cancmotivo, "ab19descr");

		this.txtBe20cancdata.setExibeDefault(true);
		super.setComponenteFocoInicial(txtBe20cancdata);
		// Tab moves from the date to the motive code, then the reason, then the button.
		super.setFocusOrder(txtBe20cancdata, nvgAb19motivo, txtBe20cancmotivo, btnCancelar);
	}

	private void btnCancelarActionPerformed(ActionEvent e) 
	{
		try
		{
			// Inputs are checked in order, date first, then reason; each failure shows a message,
			// moves focus to the missing field and returns before any business call.
			if (txtBe20cancdata.getValorDate() == null)
			{
				Mensagem.exibirMensagem("Necessário informar a data do cancelamento.", TipoMensagem.INFORMATION);
				txtBe20cancdata.requestFocus();
				return;
			}
			// A null reason and one of only whitespace both count as missing.
			if (txtBe20cancmotivo.getValorString() == null || txtBe20cancmotivo.getValorString().trim().length() == 0)
			{
				Mensagem.exibirMensagem("Necessário informar o motivo do cancelamento.", TipoMensagem.INFORMATION);
				txtBe20cancmotivo.requestFocus();
				return;
			}
	
			// Only a NO answer stops here; the run goes ahead on any other return value.
			if (Mensagem.exibirMensagem("Confirma o cancelamento da solicitação?", TipoMensagem.QUESTION)
					== JOptionPane.NO_OPTION)
				return;
	
	        MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", false) 
			{	            
				// Runs inside the worker thread and reads the date and reason again at that
				// moment, after they were validated above.
				public boolean execucao() throws Exception, ThreadCanceladaException 
				{
					SMR1001P1BO smr1001P1BO = ProcessoMultitec.factory.getSMR1001P1BO();
					// Gives the business object this thread's control object before the
					// cancellation call.
					smr1001P1BO.setControleThread(getControleThread());
					smr1001P1BO.cancelarSolicitacao(be20, txtBe20cancdata.getValorDate(),
							txtBe20cancmotivo.getValorString());
					
	            	return true; // Indica que processo foi concluido	            	
	            }
	        };
	        
	        // On true the success message is shown and dispose closes the dialog; on false the
	        // dialog stays open with its inputs.
	        if (thread.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Solicitação cancelada com sucesso.");
				dispose();
			}
		}
		catch (ValidacaoException e2)
		{
			// Business validation failures show as a warning, and the dialog stays open for
			// correction.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception e2)
		{
			// Any other exception goes to the shared error screen with a fixed cancellation
			// message.
			TelaErro.trataErro(e2, "Erro ao cancelar solicitação.");
		}
	}

	// GETTERS - INICIO

	public Button getBtnCancelar() {
		return btnCancelar;
	}

	public TextFieldData getTxtBe20cancdata() {
		return txtBe20cancdata;
	}

	public TextFieldNavegacao getNvgAb19motivo() {
		return nvgAb19motivo;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtBe20cancmotivo() {
		return txtBe20cancmotivo;
	}

	public ControleDeNavegacao getControleAb19motivo() {
		return controleAb19motivo;
	}

	public Label getLabelCb01condpagto2() {
		return labelCb01condpagto2;
	}

	public Label getLblBa10data5() {
		return lblBa10data5;
	}
	
	// GETTERS - FIM
}
