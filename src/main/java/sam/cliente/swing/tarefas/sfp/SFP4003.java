/*
 * Cancels the most recent calculation. windowLoad fills the type combo from the fb01tipo legend,
 * shows the date and type of the last cancellable calculation, and reads the SFP closing date. If
 * there is nothing to cancel, it warns and closes the dialog. Cancelar refuses a calculation that
 * is already closed and asks for confirmation. It then runs a MultitecSwingThread that fetches the
 * records matching the shown date and type code and passes them to SFP4003BO for deletion, closing
 * the dialog on success.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP4003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;

public class SFP4003 extends TelaProcesso {

	private Panel pnlCalculo;
	private Label label1;
	private TextFieldData txtDataCalculo;
	private Label label3;
	private ComboBox cmbTipoCalculo;
	private Button btnCancelar;

	private Aa131DAO aa131dao;
	private Ab01DAO ab01dao;
	private Fb01DAO fb01dao;

	/**
	 * SFP closing date read in windowLoad; while it is null, the closed-calculation check in
	 * btnCancelarActionPerformed is skipped.
	 */
	private Date dataUltEnc;

	public SFP4003(Frame owner) {
		super(owner);
		super.setTitle("SFP4003 - Cancelamento de cálculo");
		initComponents();
	}

	protected void initComponents() {
		this.pnlCalculo = new Panel();
		this.label1 = new Label();
		this.txtDataCalculo = new TextFieldData();
		this.label3 = new Label();
		this.cmbTipoCalculo = new ComboBox();
		this.btnCancelar = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		this.pnlCalculo.setBorder(new TitledBorder(null, "",
				TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
		this.pnlCalculo.setLayout(null);

		this.label1.setText("Último cálculo");
		this.pnlCalculo.add(this.label1);
		this.label1.setBounds(7, 16, 73, 14);

		this.txtDataCalculo.setEnabled(false);
		this.pnlCalculo.add(this.txtDataCalculo);
		this.txtDataCalculo.setBounds(90, 10, 100, 20);

		this.label3.setText("Tipo do cálculo");
		this.pnlCalculo.add(this.label3);
		this.label3.setBounds(7, 47, 70, 14);

		this.cmbTipoCalculo.setEnabled(false);
		this.pnlCalculo.add(this.cmbTipoCalculo);
		this.cmbTipoCalculo.setBounds(90, 41, 100, 20);

		this.btnCancelar.setText("Cancelar");
		this.btnCancelar.setMnemonic('C');
		this.btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		this.pnlCalculo.add(this.btnCancelar);
		this.btnCancelar.setBounds(224, 19, 96, 33);

		// A null layout gives the panel no preferred size, so it is taken from the furthest child
		// edges plus the right and bottom insets; e.g. the button reaches 224 + 96 = 320 wide and
		// the combo reaches 41 + 20 = 61 high.
		Dimension calculotemp = new Dimension();
		for (int i = 0; i < this.pnlCalculo.getComponentCount(); i++) {
			Rectangle r = this.pnlCalculo.getComponent(i).getBounds();
			calculotemp.width = Math.max(r.x + r.width, calculotemp.width);
			calculotemp.height = Math.max(r.y + r.height, calculotemp.height);
		}
		Insets insets = this.pnlCalculo.getInsets();
		calculotemp.width += insets.right;
		calculotemp.height += insets.bottom;
		this.pnlCalculo.setMinimumSize(calculotemp);
		this.pnlCalculo.setPreferredSize(calculotemp);
		contentPane.add(this.pnlCalculo);
		this.pnlCalculo.setBounds(3, 5, 337, 70);

		// The content pane is measured the same way: the panel at 3,5 with size 337 by 70 gives
		// 340 by 75, plus insets, for pack.
		Dimension contentPanetemp = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle r = contentPane.getComponent(i).getBounds();
			contentPanetemp.width = Math.max(r.x + r.width, contentPanetemp.width);
			contentPanetemp.height = Math.max(r.y + r.height, contentPanetemp.height);
		}
		insets = contentPane.getInsets();
		contentPanetemp.width += insets.right;
		contentPanetemp.height += insets.bottom;
		contentPane.setMinimumSize(contentPanetemp);
		contentPane.setPreferredSize(contentPanetemp);
		pack();
		setLocationRelativeTo(getOwner());

		this.fb01dao = RootDAO.factory.getFb01DAO();

		super.setComponenteFocoInicial(txtDataCalculo);
		super.setFocusOrder(txtDataCalculo, cmbTipoCalculo, btnCancelar);
	}

	protected void windowLoad() {
		this.aa131dao = RootDAO.factory.getAa131DAO();
		this.ab01dao = RootDAO.factory.getAb01DAO();
		try {
			// The combo is filled first because the selection below searches these items.
			this.cmbTipoCalculo.addItens(this.aa131dao.findLegendaByNome("fb01tipo"));

			ListResultSet lrs = this.fb01dao.findDadosFb01UltimoCalculoByCancelamento();
			// A null or empty result means there is nothing to cancel.
			if (lrs == null || lrs.size() == 0) {
				Mensagem.exibirMensagem("Não foram encontrados cálculos para cancelamento.",
						TipoMensagem.WARNING);
				super.dispose();
			} else {
				// Only row 0 is read; its date and type code become the key for
				// findFb01sByCancelamentoCalculo when cancelling.
				this.txtDataCalculo.setValor(lrs.getDate(0, "fb01dtcalc"));
				this.cmbTipoCalculo.setSelectedByStartText(lrs.getInteger(0, "fb01tipo"), 1);
			}
			
			this.dataUltEnc = this.ab01dao.findOneDateByCcp("DATAULTENC", "SFP");
			
		} catch(Exception e){
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	private void btnCancelarActionPerformed(ActionEvent e) {
		try {

			// The check runs only when both dates are known. A day difference from dateDif of zero
			// or more counts as closed; e.g. a calculation dated on the closing day gives 0 and is
			// refused, and the closing date is shown as dd/MM/yyyy.
			if (this.txtDataCalculo.getValorDate() != null && this.dataUltEnc != null && MetodosDiversos.dateDif(this.txtDataCalculo.getValorDate(), dataUltEnc, MetodosDiversos.TipoData.DIAS) >= 0) {
				Mensagem.exibirMensagem("Não é possível cancelar cálculos encerrados. Data de encerramento atual: " + (new SimpleDateFormat("dd/MM/yyyy").format(this.dataUltEnc)));
				return;
			}

			if (Mensagem.exibirMensagem("Confirma cancelamento de cálculo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The lookup and the deletion both run inside the thread, and the thread's control
			// object is handed to the business object.
			MultitecSwingThread t = new MultitecSwingThread("Aguarde...", true) {		

				public boolean execucao() throws Exception,
						ThreadCanceladaException {

					List list = SFP4003.this.fb01dao.findFb01sByCancelamentoCalculo(
							SFP4003.this.txtDataCalculo.getValorDate(), SFP4003.this.cmbTipoCalculo.getStartNumber(1));
					
					SFP4003BO bo = ProcessoMultitec.factory.getSFP4003BO();
					bo.setControleThread(getControleThread());
					bo.excluirArquivosValores(list);

					return true;
				}
			};

			// Only a true result counts as success; otherwise the dialog stays open.
			if (t.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cálculos cancelados com sucesso.");
				super.dispose();
			}
			
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar cálculo.");
		}
	}

	public Panel getPnlCalculo() {
		return this.pnlCalculo;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public TextFieldData getTxtDataCalculo() {
		return this.txtDataCalculo;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public ComboBox getCmbTipoCalculo() {
		return this.cmbTipoCalculo;
	}

	public Button getBtnCancelar() {
		return this.btnCancelar;
	}

}
