/*
 * Collects a year/month period, a formula number and an optional revaluation date range, then has
 * the SPC0501 business object update stock items for that period. The form is laid out by hand
 * with absolute bounds, and the revaluation range is derived from the period both when the window
 * loads and whenever the period field loses focus. On Ok, the Bd02 record for the period is looked
 * up by year and month. The process runs only if that record exists, has no update date yet, and
 * the user confirms. The work runs inside a MultitecSwingThread, and the dialog is disposed only
 * when that thread reports success.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC0501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.spc.Bd02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.spc.Bd02;

/**
 * Descrição: Tela do processo de atualizar os itens da empresa.<br>
 * Opcionalmente serão revalorizadas as entradas por produção no período informado.<br>
 * Se não houver cálculo para o período informado, ou se os itens já estiverem atualizados
 * para o período, será exibida mensagem e o processo não será efetuado. <br>
 */
public class SPC0501 extends TelaProcesso {

	private Label label1;
	private TextFieldData txtPeriodo; //pattern 2 = ANO/MES
	private Label label2;
	private TextFieldInteger txtFormula; // formula para ser utilizada no calculo dos minutos totais aplicados
	private Button btnOk;
	private CheckBox chkRevalorizarEntradasProducao;
	private Panel panel1;
	private Label label3;
	private TextFieldData txtDtIniRevalorizacao; // por default será o 1º dia do mês seguinte ao período
	private TextFieldData txtDtFinRevalorizacao; // por default será 31/12/2099
	private Label label4;

	/**
	 * Assigned from the DAO factory near the end of initComponents, so it is null before that
	 * call; btnOkActionPerformed uses it to find the period's record.
	 */
	private Bd02DAO bd02Dao;

	/**
	 * Construtor.
	 *
	 * @param parent
	 */
	public SPC0501(Frame parent) {
		super(parent);
		setTitle("SPC0501 - Atualizar Itens");
		initComponents();
		// These fixed bounds are applied after initComponents, so they replace the size from pack
		// and the owner-relative location set there.
		setBounds(100, 100, 275, 270);
	}

	/**
	 *
	 * Descrição: Inicia componentes.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtPeriodo = new TextFieldData();
		label2 = new Label();
		txtFormula = new TextFieldInteger();
		btnOk = new Button();
		chkRevalorizarEntradasProducao = new CheckBox();
		panel1 = new Panel();
		label3 = new Label();
		txtDtIniRevalorizacao = new TextFieldData();
		txtDtFinRevalorizacao = new TextFieldData();
		label4 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every component is placed only by its own setBounds call, so a
		// component added without bounds would not be visible.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Per\u00edodo");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(27, 25), label1.getPreferredSize()));

		//---- txtPeriodo ----
		txtPeriodo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtPeriodoFocusLost(e);
			}
		});
		contentPane.add(txtPeriodo);
		txtPeriodo.setBounds(70, 18, 81, 21);

		//---- label2 ----
		label2.setText("F\u00f3rmula p/ obter minutos aplicados");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(27, 58), label2.getPreferredSize()));

		//---- txtFormula ----
		txtFormula.setMaxValue(99L);
		contentPane.add(txtFormula);
		txtFormula.setBounds(new Rectangle(new Point(200, 51), txtFormula.getPreferredSize()));

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(134, 166, 111, 28);

		//---- chkRevalorizarEntradasProducao ----
		chkRevalorizarEntradasProducao.setText("Revalorizar entradas por produ\u00e7\u00e3o");
		contentPane.add(chkRevalorizarEntradasProducao);
		chkRevalorizarEntradasProducao.setBounds(new Rectangle(new Point(33, 79), chkRevalorizarEntradasProducao.getPreferredSize()));

		//======== panel1 ========
		{
			// The untitled border only frames the revaluation date range: label3, the two date
			// fields and the "a" separator between them.
			panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label3 ----
			label3.setText("Per\u00edodo");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(5, 15), label3.getPreferredSize()));
			panel1.add(txtDtIniRevalorizacao);
			txtDtIniRevalorizacao.setBounds(5, 30, 100, txtDtIniRevalorizacao.getPreferredSize().height);
			panel1.add(txtDtFinRevalorizacao);
			txtDtFinRevalorizacao.setBounds(116, 30, 100, 21);

			//---- label4 ----
			label4.setText("a");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(108, 33), label4.getPreferredSize()));

			// set preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the furthest right and bottom edge of any child plus the right
			// and bottom insets. For example, txtDtFinRevalorizacao ends at 116 + 100 = 216, so
			// the width is at least 216 before the inset is added.
			for(int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// The panel's bounds are set explicitly because the parent also has a null layout, so the
		// preferred size computed above does not place it.
		panel1.setBounds(25, 90, 220, 60);

		{ // compute preferred size
			// pack sizes the window from this preferred size, because without a layout manager the
			// content pane cannot derive a size from its children.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		bd02Dao = RootDAO.factory.getBd02DAO();

		txtPeriodo.setPattern(2);
		txtPeriodo.setExibeDefault(true);
		txtDtIniRevalorizacao.setExibeDefault(true);
		txtDtFinRevalorizacao.setExibeDefault(true);

		// Focus starts on the period and then moves through the form in this order, ending on Ok.
		super.setComponenteFocoInicial(txtPeriodo);
		super.setFocusOrder(txtPeriodo, txtFormula, chkRevalorizarEntradasProducao, txtDtIniRevalorizacao, txtDtFinRevalorizacao, btnOk);

	}

	/**
	 * Fills the revaluation range as soon as the window loads. Calendar.setTime fails on a null
	 * date, so the period field must already hold a value at this point.
	 */
	@Override
	protected void windowLoad() {
		// inicializado as datas da revalorizacao
		setarDatasRevalorizacao(txtPeriodo.getValorDate());
	}

	/**
	 * Seta as datas da revalorizacao baseado no periodo recebido.
	 *
	 * Descrição:
	 * @param data
	 */
	private void setarDatasRevalorizacao(Date data) {
		// inicializando datas da revalorizacao
		Calendar dataRef = new GregorianCalendar();
		dataRef.setTime(data);
		dataRef.setLenient(true);
		// Moving to day 1 before adding a month means the result is always the first day of the
		// month after the period. For example, a November period gives 1 December, and a December
		// period rolls over to 1 January of the next year.
		dataRef.set(Calendar.DATE, dataRef.getActualMinimum(Calendar.DATE)); // 1 dia do mes
		dataRef.add(Calendar.MONTH, 1); // proximo mes
		txtDtIniRevalorizacao.setValor(dataRef.getTime());
		// Months are zero-based in GregorianCalendar, so 11 is December; the end date is fixed and
		// does not depend on the period.
		txtDtFinRevalorizacao.setValor(new GregorianCalendar(2099, 11, 31).getTime()); // 31/12/2099
	}

	//---- focusLost() --------------------------------------------------------------
	private void txtPeriodoFocusLost(FocusEvent e) {
		try {
			// This runs on every focus loss, so any start or end dates the user typed earlier are
			// overwritten with the derived defaults.
			setarDatasRevalorizacao(txtPeriodo.getValorDate());
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao sair foco da data.");
		}
	}

	//---- btnOkActionPerformed() --------------------------------------------------------------
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Calendar.MONTH is zero-based, so 1 is added to match the record's month numbering.
			// For example, a March period reads 2 and looks up month 3.
			Bd02 bd02 = bd02Dao.findByUniqueKey(txtPeriodo.getValorCalendar().get(Calendar.YEAR), txtPeriodo.getValorCalendar().get(Calendar.MONTH) + 1);
			// No Bd02 record for the year/month means no calculation was run for that period, so
			// there is nothing to update.
			if(bd02 == null) {
				Mensagem.exibirMensagem("Não foi efetuado cálculo para o período informado.");
				return;
			}
			// A non-null update date means this period has already been processed, and running it
			// again is refused.
			if(bd02.getBd02dtatu() != null) {
				Mensagem.exibirMensagem("Os itens de estoque já foram atualizados para o período informado.");
				return;
			}

			// Se o usuario realmente deseja executar o processo de atualizar os itens
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// bd02 is captured by the anonymous thread. The form values are read inside execucao,
			// so they reflect the fields as they are when the work runs.
			MultitecSwingThread multitecSwingThread = new MultitecSwingThread("Aguarde... Atualizando Itens", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPC0501BO spc0501bo = ProcessoMultitec.factory.getSPC0501BO();
					spc0501bo.setControleThread(getControleThread());
					// The revaluation dates are passed even when the checkbox is unchecked; the
					// boolean tells the business object whether to use them.
					spc0501bo.atualizarItens(bd02, txtFormula.getValorInteger(), chkRevalorizarEntradasProducao.isSelected(), txtDtIniRevalorizacao.getValorDate(), txtDtFinRevalorizacao.getValorDate());
					return true;
				}

			};

			// Verificando se o processo foi executado
			if(multitecSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				this.dispose();
			}
		} catch(ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao atualizar itens.");
		}
	}

	/**
	 * These getters expose the form components and the DAO directly, without copying them.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public CheckBox getChkRevalorizarEntradasProducao() {
		return chkRevalorizarEntradasProducao;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDtIniRevalorizacao() {
		return txtDtIniRevalorizacao;
	}

	public TextFieldData getTxtDtFinRevalorizacao() {
		return txtDtFinRevalorizacao;
	}

	public Label getLabel4() {
		return label4;
	}

	public Bd02DAO getBd02Dao() {
		return bd02Dao;
	}
}
