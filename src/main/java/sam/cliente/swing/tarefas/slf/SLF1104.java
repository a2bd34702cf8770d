/*
 * Builds a fixed-layout dialog for one month/year period, with five decimal value fields and two
 * buttons. Calcular asks SLF1101BO for the period's totals and fills the fields. Gravar saves
 * whatever the fields hold through SLF1104BO in a background thread. A lock date is read once when
 * the window loads and is shared by both actions. Calcular refuses periods on or before that date,
 * and Gravar passes the date on to the save.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF1101BO;
import sam.business.slf.SLF1104BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;

@SuppressWarnings("serial")
public class SLF1104 extends TelaProcesso {

	private TextFieldData txtPeriodo;
	private Label label1;
	private Button btnCalcular;
	private Panel panel2;
	private Label label2;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private TextFieldDecimal txtVlrContabil;
	private TextFieldDecimal txtBC;
	private TextFieldDecimal txtOutras;
	private TextFieldDecimal txtIsentas;
	private TextFieldDecimal txtIpi;
	private Button btnGravar;
	
	/**
	 * Used only by windowLoad to read the lock date.
	 */
	private Ab01DAO ab01Dao;
	private SLF1101BO bo;
	/**
	 * Lock cutoff read in windowLoad. Calcular compares the period against it, and Gravar forwards
	 * it unchanged to gravarCalculoCIAPFator.
	 */
	private Date dataBloqCiap;

	/**
	 * Components are created and laid out here, so the dialog is complete before windowLoad runs.
	 */
	public SLF1104(Frame parent) {
		super(parent);
		super.setTitle("SLF1104 - C\u00e1lculo do Fator CIAP");
		initComponents();
	}
	
	protected void initComponents() {
		txtPeriodo = new TextFieldData();
		label1 = new Label();
		btnCalcular = new Button();
		panel2 = new Panel();
		label2 = new Label();
		label3 = new Label();
		label4 = new Label();
		label5 = new Label();
		label6 = new Label();
		txtVlrContabil = new TextFieldDecimal();
		txtBC = new TextFieldDecimal();
		txtOutras = new TextFieldDecimal();
		txtIsentas = new TextFieldDecimal();
		txtIpi = new TextFieldDecimal();
		btnGravar = new Button();
		
		Container contentPane = getContentPane();
		// A null layout means every component needs explicit bounds, and the preferred sizes
		// computed below only serve pack().
		contentPane.setLayout(null);
		contentPane.add(txtPeriodo);
		txtPeriodo.setBounds(5, 14, 82, 21);
		
		label1.setText("M\u00eas/Ano");
		contentPane.add(label1);
		label1.setBounds(5, 1, 45, 14);
		
		btnCalcular.setText("Calcular");
		btnCalcular.setMnemonic('C');
		btnCalcular.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCalcularActionPerformed(e);
			}
		});
		contentPane.add(btnCalcular);
		btnCalcular.setBounds(213, 125, 107, 28);
		
		panel2.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		
		label2.setText("Valor cont\u00e1bil");
		panel2.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 22), label2.getPreferredSize()));
		
		label3.setText("Base c\u00e1lculo");
		panel2.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 48), label3.getPreferredSize()));
		
		label4.setText("Isentas");
		panel2.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 74), label4.getPreferredSize()));
		
		label5.setText("Outras");
		panel2.add(label5);
		label5.setBounds(new Rectangle(new Point(7, 100), label5.getPreferredSize()));
		
		label6.setText("IPI");
		panel2.add(label6);
		label6.setBounds(new Rectangle(new Point(7, 126), label6.getPreferredSize()));
		
		// Each value field accepts plus or minus 99999999999999.99, which is fourteen integer
		// digits and two decimals.
		txtVlrContabil.setMaxValue(99999999999999.99d);
		txtVlrContabil.setMinValue(-99999999999999.99d);
		panel2.add(txtVlrContabil);
		txtVlrContabil.setBounds(74, 15, 120, txtVlrContabil.getPreferredSize().height);
		
		txtBC.setMaxValue(99999999999999.99d);
		txtBC.setMinValue(-99999999999999.99d);
		panel2.add(txtBC);
		txtBC.setBounds(74, 41, 120, 21);
		
		txtOutras.setMaxValue(99999999999999.99d);
		txtOutras.setMinValue(-99999999999999.99d);
		panel2.add(txtOutras);
		// Outras sits at y 93, below Isentas at y 67, which matches the label order of Isentas at
		// 74 and Outras at 100 rather than the order in which the fields are built.
		txtOutras.setBounds(74, 93, 120, 21);
				
		txtIsentas.setMaxValue(99999999999999.99d);
		txtIsentas.setMinValue(-99999999999999.99d);
		panel2.add(txtIsentas);
		txtIsentas.setBounds(74, 67, 120, 21);
		
		txtIpi.setMaxValue(99999999999999.99d);
		txtIpi.setMinValue(-99999999999999.99d);
		panel2.add(txtIpi);
		txtIpi.setBounds(74, 119, 120, 21);
		
		// Preferred size is the furthest right and bottom edge of any child, plus the right and
		// bottom insets. For example, txtVlrContabil at x 74 with width 120 reaches 194. The
		// explicit setBounds at 202x148 is what actually places the panel.
		Dimension size = new Dimension();
		for (int i=0; i<panel2.getComponentCount(); i++){
			Rectangle bounds = panel2.getComponent(i).getBounds();
			size.width = Math.max(bounds.x + bounds.width, size.width);
			size.height = Math.max(bounds.y + bounds.height, size.height);
		}
		Insets insets = panel2.getInsets();
		size.width += insets.right;
		size.height += insets.bottom;
		panel2.setMinimumSize(size);
		panel2.setPreferredSize(size);
		contentPane.add(panel2);
		panel2.setBounds(5, 43, 202, 148);
		
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(213, 161, 107, 28);
		
		// Same edge scan for the content pane, which pack() uses. btnGravar reaches x 213+107=320
		// and y 161+28=189, while panel2 reaches y 43+148=191, giving 320 by 191 before insets.
		size = new Dimension();
		for (int i=0; i<contentPane.getComponentCount(); i++){
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			size.width = Math.max(bounds.x + bounds.width, size.width);
			size.height = Math.max(bounds.y + bounds.height, size.height);
		}
		insets = contentPane.getInsets();
		size.width += insets.right;
		size.height += insets.bottom;
		contentPane.setMinimumSize(size);
		contentPane.setPreferredSize(size);
		pack();
		this.setLocationRelativeTo(getOwner());
				
		// The business object kept in the field only serves Calcular. Gravar obtains a fresh
		// SLF1104BO on each run.
		bo = ProcessoMultitec.factory.getSLF1101BO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// month/year pattern
		txtPeriodo.setPattern(2);
		txtPeriodo.setExibeDefault(true);
		
		super.setComponenteFocoInicial(txtPeriodo);
		// Focus moves from the period to Calcular, then down the value fields in their on-screen
		// order, and finally to Gravar.
		super.setFocusOrder(txtPeriodo, btnCalcular, txtVlrContabil,  txtBC, txtIsentas, txtOutras, txtIpi, btnGravar);
	}

	@Override
	protected void windowLoad() {
		// Runs on window load, so dataBloqCiap is set before either button can be used. The lookup
		// is keyed by "DATABLOQCIAP" and "SLF".
		dataBloqCiap = ab01Dao.findOneDateByCcp("DATABLOQCIAP","SLF");
	}
		
	private void btnCalcularActionPerformed(ActionEvent e) {
		try {
			Calendar data = new GregorianCalendar();
			data.setTime(txtPeriodo.getValorDate());
			
			// A period whose date equals or precedes the lock date is refused with a warning, and
			// the fields are left untouched.
			if (data.getTime().compareTo(dataBloqCiap)<=0) {
				Mensagem.exibirMensagem("O per\u00edodo informado para o c\u00e1lculo est\u00e1 bloqueado.",TipoMensagem.WARNING);
				return;
			}
							
			// Zeroing first means an empty result map leaves zeros on screen instead of the
			// previous period's values.
			txtIsentas.setValor(new Decimal(0));
			txtVlrContabil.setValor(new Decimal(0));
			txtOutras.setValor(new Decimal(0));
			txtIpi.setValor(new Decimal(0));
			txtBC.setValor(new Decimal(0));

			// Calendar.MONTH is zero-based, so March yields 2 and 3 is sent. The year is passed as
			// is.
			MultiKeyMap map = bo.calcularValoresCIAP(data.get(Calendar.MONTH)+1,data.get(Calendar.YEAR));
			
			// Every key overwrites all five fields, so with several keys only the last one
			// iterated remains visible. The order depends on MultiKeyMap's key set.
			for (Iterator iter = map.keySet().iterator(); iter.hasNext();) {
				Object mk = iter.next();
				txtIsentas.setValor(map.getValorDecimal(mk,"isentas"));
				txtVlrContabil.setValor(map.getValorDecimal(mk,"vlrContabil"));
				txtOutras.setValor(map.getValorDecimal(mk,"outras"));
				txtIpi.setValor(map.getValorDecimal(mk,"ipi"));
				txtBC.setValor(map.getValorDecimal(mk,"bcIcms"));
			}			
		} catch (Exception e1) {
			// Any failure, including one in the BO call after the zeroing, is reported here, and
			// the fields keep whatever they held at that point.
			TelaErro.trataErro(e1,"Erro ao calcular valores.");
		}
	}
	
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// Only a No answer cancels. The save then uses the current field contents, which the
			// user may have edited after Calcular.
			if (Mensagem.exibirMensagem("Confirma altera\u00e7\u00e3o dos valores do CIAP?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION) return;
			
			// The save runs inside MultitecSwingThread with a "Aguarde..." message. The success
			// message appears only when iniciaExecucao returns true.
			boolean sucesso = new MultitecSwingThread("Aguarde...",true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SLF1104BO bo = ProcessoMultitec.factory.getSLF1104BO();
					// Hands the thread's control object to the BO before the save is called.
					bo.setControleThread(getControleThread());
					
					// Sends the period date, the five values in the order contábil, isentas,
					// outras, IPI and base de cálculo, and the lock date read at load.
					bo.gravarCalculoCIAPFator(txtPeriodo.getValorDate(),
							txtVlrContabil.getValorDecimal(),txtIsentas.getValorDecimal(),
							txtOutras.getValorDecimal(),txtIpi.getValorDecimal(),
							txtBC.getValorDecimal(), dataBloqCiap);
					return true;
				}
			}.iniciaExecucao();
			
			if (sucesso) Mensagem.exibirMensagem("Altera\u00e7\u00e3o de valores do CIAP efetuado com sucesso.");
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(),TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1,"Erro ao atualizar valores do CIAP.");
		}
	}
	
	/**
	 * The remaining getters return the component instances themselves, so callers can read or
	 * change the live fields and labels.
	 */
	public TextFieldData getTxtPeriodo() {
		return txtPeriodo;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtVlrContabil() {
		return txtVlrContabil;
	}

	public TextFieldDecimal getTxtBC() {
		return txtBC;
	}

	public TextFieldDecimal getTxtOutras() {
		return txtOutras;
	}

	public TextFieldDecimal getTxtIsentas() {
		return txtIsentas;
	}

	public TextFieldDecimal getTxtIpi() {
		return txtIpi;
	}

	public Label getLabel6() {
		return label6;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Button getBtnCalcular() {
		return btnCalcular;
	}
}
