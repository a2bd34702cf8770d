/*
 * Report-parameter dialog for one Ab70 record. It shows the record's code and description
 * read-only and offers start and end dates. On print it passes both dates, the record and the
 * parameter map to CGS1001L1BO and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Calendar;

import sam.business.cgs.CGS1001L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab70;

public class CGS1001L1
	extends TelaRelatorio
{
	private Label label1;
	private TextFieldString txtJornada;
	private Label label3;
	private TextFieldData txtDtIni;
	private Label label6;
	private TextFieldData txtDtFim;
	
	private Ab70 jornada;

	public CGS1001L1(Dialog parent, Ab70 ab70)
	{
		super(parent);
		setTitle("CGS1001L1 - Listar Jornadas de Trabalho");
		// The record must be set before initComponents, which reads its code and description.
		this.jornada = ab70;
		initComponents();
	}

	protected void initComponents() 
	{
		label1 = new Label();
		txtJornada = new TextFieldString();
		label3 = new Label();
		txtDtIni = new TextFieldData();
		label6 = new Label();
		txtDtFim = new TextFieldData();

		//======== this ========
		Container contentPane = getContentPane();
		// The null layout relies on setBounds and on the preferred-size block below for pack().
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Jornada");
		contentPane.add(label1);
		label1.setBounds(6, 10, 39, 14);

		//---- txtJornada ----
		txtJornada.setEditable(false);
		contentPane.add(txtJornada);
		txtJornada.setBounds(61, 3, 332, 21);

		//---- label3 ----
		label3.setText("Data In\u00edcio");
		contentPane.add(label3);
		label3.setBounds(6, 34, 51, 14);
		contentPane.add(txtDtIni);
		txtDtIni.setBounds(60, 28, 100, 20);

		//---- label6 ----
		label6.setText("Data Fim");
		contentPane.add(label6);
		label6.setBounds(247, 34, 44, 14);
		contentPane.add(txtDtFim);
		txtDtFim.setBounds(293, 28, 100, 20);

		{ // compute preferred size
			// For these children the widest edge is 61+332=393 and the lowest is 28+20=48, before
			// insets.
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
		
		super.getTxtNomeRelatorio().setText("Jornadas de Trabalho");
		// Shown as "code-description"; a null part appears as the text "null".
		txtJornada.setText(jornada.getAb70codigo() + "-" + jornada.getAb70descr());
		
		txtDtIni.setExibeDefault(true);
		txtDtFim.setExibeDefault(true);
		
		// data final padrão: seis meses após a data inicial
		Calendar dtIni = txtDtIni.getValorCalendar();
		// Calendar.add on MONTH moves into the next year when needed and clamps the day, so a
		// start of 31 August gives an end of 28 or 29 February.
		dtIni.add(Calendar.MONTH, 6);
		txtDtFim.setValor(dtIni.getTime());
	}
	
	@Override
	protected void executaImprimir() throws Exception
	{
		// The title is added before the thread starts so that the map from getParametros given to
		// the business object already contains it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		
		new MultitecSwingThread("Aguarde... ", false)
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				// A new business object is made for each print and receives this thread's control
				// object.
				CGS1001L1BO bo = ProcessoMultitec.factory.getCGS1001L1BO();
				bo.setControleThread(getControleThread());
				// Both dates are read when execucao runs, so they reflect the fields at that
				// moment rather than when the dialog opened.
				CGS1001L1.this.print = bo.getDadosRelatorio(txtDtIni.getValorCalendar(), txtDtFim.getValorCalendar(), jornada, CGS1001L1.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The accessors only swap the fields; the layout keeps the components added in initComponents.
	 */
	public Label getLabel1() {
		return label1;
	}

	public void setLabel1(Label label1) {
		this.label1 = label1;
	}

	public TextFieldString getTxtJornada() {
		return txtJornada;
	}

	public void setTxtJornada(TextFieldString txtJornada) {
		this.txtJornada = txtJornada;
	}

	public Label getLabel3() {
		return label3;
	}

	public void setLabel3(Label label3) {
		this.label3 = label3;
	}

	public TextFieldData getTxtDtIni() {
		return txtDtIni;
	}

	public void setTxtDtIni(TextFieldData txtDtIni) {
		this.txtDtIni = txtDtIni;
	}

	public Label getLabel6() {
		return label6;
	}

	public void setLabel6(Label label6) {
		this.label6 = label6;
	}

	public TextFieldData getTxtDtFim() {
		return txtDtFim;
	}

	public void setTxtDtFim(TextFieldData txtDtFim) {
		this.txtDtFim = txtDtFim;
	}
}
