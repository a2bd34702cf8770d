/*
 * Closes the current calculation period. windowLoad reads the SFP parameters EVESINDICAL and
 * DATAULTENC and the latest calculation date eligible for closing, then shows both dates
 * read-only. It enables and pre-ticks the union-contribution option only when that latest date
 * falls in December. Encerrar requires a latest calculation date and asks for confirmation. In a
 * MultitecSwingThread it passes the previous closing date, the latest calculation date, the
 * EVESINDICAL value and the checkbox state to SFP4004BO.encerrarCalculo, closing the dialog on
 * success.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;

import sam.business.sfp.SFP4004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

public class SFP4004 extends TelaProcesso {

	private Label label1;
	private Label label2;
	private TextFieldData txtDataUltEnc;
	private TextFieldData txtDataUltCalc;
	private CheckBox chkAtualiza;
	private Label label3;
	private Label label4;
	private Button btnEncerrar;

	private Ab01DAO ab01dao;
	private Fb01DAO fb01dao;

	/**
	 * Used only to fill txtDataUltEnc; the closing step reads the date back from that field.
	 */
	private Date dataUltEnc;
	private String eveSindical;

	public SFP4004(Frame owner) {
		super(owner);
		super.setTitle("SFP4004 - Encerramento de cálculo");
		initComponents();
	}

	protected void initComponents() {
		this.label1 = new Label();
		this.label2 = new Label();
		this.txtDataUltEnc = new TextFieldData();
		this.txtDataUltCalc = new TextFieldData();
		this.chkAtualiza = new CheckBox();
		this.label3 = new Label();
		this.label4 = new Label();
		this.btnEncerrar = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		this.label1.setText("Data do último encerramento");
		contentPane.add(this.label1);
		// With a null layout, each label sits at a fixed point and takes its own preferred size.
		this.label1.setBounds(new Rectangle(new Point(7, 13), this.label1.getPreferredSize()));

		this.label2.setText("Data do encerramento atual (último cálculo)");
		contentPane.add(this.label2);
		this.label2.setBounds(new Rectangle(new Point(7, 42), this.label2.getPreferredSize()));

		this.txtDataUltEnc.setEnabled(false);
		contentPane.add(this.txtDataUltEnc);
		this.txtDataUltEnc.setBounds(223, 7, 100, 20);

		this.txtDataUltCalc.setEnabled(false);
		contentPane.add(this.txtDataUltCalc);
		this.txtDataUltCalc.setBounds(223, 36, 100, 20);

		this.chkAtualiza.setText("<html>Se este for  o último cálculo  do ano, atualizar o controle de \"Contribuição Sindical\" <br>dos trabalhadores para \"Contribuinte\"");
		// Starts unticked, disabled and unfocusable; only windowLoad turns it on.
		this.chkAtualiza.setEnabled(false);
		this.chkAtualiza.setFocusable(false);
		contentPane.add(this.chkAtualiza);
		this.chkAtualiza.setBounds(7, 75, 419, this.chkAtualiza.getPreferredSize().height);

		this.label3.setText("<html><b><u>Este processo irá:");
		contentPane.add(this.label3);
		this.label3.setBounds(new Rectangle(new Point(7, 135), this.label3.getPreferredSize()));

		this.label4.setText("<html><b>- Atualizar a data do último encerramento pela data do último cálculo.<br> - Atualizar o controle de Contribuição Sindical. <br> - Atualizar o cadastro de dependentes de salário família.");
		contentPane.add(this.label4);
		// The height is fixed at 52 to hold the three HTML lines, while the width follows the
		// text.
		this.label4.setBounds(7, 153, this.label4.getPreferredSize().width, 52);

		this.btnEncerrar.setText("Encerrar");
		this.btnEncerrar.setMnemonic('E');
		this.btnEncerrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEncerrarActionPerformed(e);
			}
		});
		contentPane.add(this.btnEncerrar);
		this.btnEncerrar.setBounds(287, 232, 124, 27);

		// Content size is the furthest child edge plus insets; e.g. the checkbox ends at 7 + 419 =
		// 426 wide and the button at 232 + 27 = 259 high, so pack gets at least 426 by 259 plus
		// insets.
		Dimension contentPanetemp = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle r = contentPane.getComponent(i).getBounds();
			contentPanetemp.width = Math.max(r.x + r.width, contentPanetemp.width);
			contentPanetemp.height = Math.max(r.y + r.height, contentPanetemp.height);
		}
		Insets insets = contentPane.getInsets();
		contentPanetemp.width += insets.right;
		contentPanetemp.height += insets.bottom;
		contentPane.setMinimumSize(contentPanetemp);
		contentPane.setPreferredSize(contentPanetemp);
		pack();
		setLocationRelativeTo(getOwner());

		// Created here rather than in windowLoad, so windowLoad relies on the constructor having
		// run initComponents.
		this.fb01dao = RootDAO.factory.getFb01DAO();

		super.setComponenteFocoInicial(btnEncerrar);
		super.setFocusOrder(chkAtualiza, btnEncerrar);
	}

	protected void windowLoad() {
		this.ab01dao = RootDAO.factory.getAb01DAO();
		try {
			this.eveSindical = this.ab01dao.findOneStringByCcp("EVESINDICAL", "SFP");
			this.dataUltEnc = this.ab01dao.findOneDateByCcp("DATAULTENC", "SFP");
			// Without a closing date the field stays empty, and null reaches encerrarCalculo.
			if (this.dataUltEnc != null) {
				this.txtDataUltEnc.setValor(this.dataUltEnc);
			}

			Date dataUltCalc = this.fb01dao.findMaiorDataByEncerramentoCalculo();
			if (dataUltCalc != null) {
				this.txtDataUltCalc.setValor(dataUltCalc);

				// Habilita marcação para atualizar controle de Contribuição Sindical
				// apenas se o último cálculo for de dezembro
				GregorianCalendar data = new GregorianCalendar();
				data.setTime(dataUltCalc);
				// Calendar months are zero-based, so a December date gives 11, equal to
				// Calendar.DECEMBER. For any other month the checkbox stays unticked and disabled,
				// and false is passed when closing.
				if (data.get(Calendar.MONTH) == Calendar.DECEMBER) {
					this.chkAtualiza.setSelected(true);
					this.chkAtualiza.setHabilitado(true);
				}
			}
			
		} catch(Exception e){
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
		
	}

	private void btnEncerrarActionPerformed(ActionEvent e) {
		try {
			// Checks the displayed field, since windowLoad fills it only when a latest calculation
			// exists.
			if (this.txtDataUltCalc.getValorDate() == null) {
				Mensagem.exibirMensagem("Último cálculo não encontrado.",
						TipoMensagem.WARNING);
				return;
			}

			if (Mensagem.exibirMensagem("Confirma encerramento de cálculo?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			MultitecSwingThread t = new MultitecSwingThread("Aguarde...", false) {

				public boolean execucao() throws Exception,
						ThreadCanceladaException {

					SFP4004BO bo = ProcessoMultitec.factory.getSFP4004BO();
					bo.setControleThread(getControleThread());
					bo.encerrarCalculo(SFP4004.this.txtDataUltEnc.getValorDate(),
										SFP4004.this.txtDataUltCalc.getValorDate(),
										SFP4004.this.eveSindical, 
										SFP4004.this.chkAtualiza.isSelected());

					return true;
				}
			};

			// Only a true result counts as success; otherwise the dialog stays open.
			if (t.iniciaExecucao()) {
				Mensagem.exibirMensagem("Encerramento de cálculo efetuado com sucesso.");
				dispose();
			}

		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao encerrar cálculo.");
		}
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public TextFieldData getTxtDataUltEnc() {
		return this.txtDataUltEnc;
	}

	public TextFieldData getTxtDataUltCalc() {
		return this.txtDataUltCalc;
	}

	public CheckBox getChkAtualiza() {
		return this.chkAtualiza;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Button getBtnEncerrar() {
		return this.btnEncerrar;
	}

}
