/*
 * Builds a report dialog that filters by an initial and final range of Da10 records, a month/year
 * period and one of three detail modes, then fetches the report data on a background thread.
 * initComponents places three panels at fixed positions and switches the date fields to
 * month/year. It also sets the year field to the current year and disables it, and binds the code
 * fields and name labels to two navigation controls that the button list shares. windowLoad links
 * those two controls. executaImprimir adds the title and period parameters, then picks one of
 * three business-object calls from the selected radio button and stores the result in print.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2402BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.scf.Da10;

/**
 * Classe que representa uma tela do cliente, utilizada para realizar a consulta de Resumo dos Lançamentos por Naturezas Agrupadas.
 */
public class SCF2402 extends TelaRelatorio {
	private Panel pnlControleDa10;
	private Label labelDa10codigoIni;
	private TextFieldNavegacao nvgDa10codigoIni;
	private Label lblDa10nomeIni;
	private Label labelDa10codigoFin;
	private TextFieldNavegacao nvgDa10codigoFin;
	private Label lblDa10nomeFin;
	private ButtonList btlDa10;
	private Panel pnlData;
	private Label lblaIni;
	private TextFieldData txtDataIni;
	private Label lblaFim;
	private TextFieldData txtDataFim;
	private Panel panel1;
	private TextFieldInteger txtAno;
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private RadioButton rdoSinteticoAnual;
	
	/**
	 * Each control pairs a code field with its name label. Both controls are handed to btlDa10,
	 * whose getWhereInicialFinal output filters every report call in executaImprimir.
	 */
	private ControleDeNavegacao controleDa10Ini;
	private ControleDeNavegacao controleDa10Fin;

	/**
	 * Construtor
	 */
	public SCF2402(Frame frame) {
		super(frame);
		setTitle("SCF2402 - Resumo dos Lançamentos por Naturezas Agrupadas");
		initComponents();
		// Must follow super(frame), which supplies the name field; executaImprimir later reads
		// this text back as the TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setText("Resumo dos Lançamentos por Naturezas Agrupadas");
	}

	protected void initComponents() {
		pnlControleDa10 = new Panel();
		labelDa10codigoIni = new Label();
		nvgDa10codigoIni = new TextFieldNavegacao();
		lblDa10nomeIni = new Label();
		labelDa10codigoFin = new Label();
		nvgDa10codigoFin = new TextFieldNavegacao();
		lblDa10nomeFin = new Label();
		btlDa10 = new ButtonList();
		pnlData = new Panel();
		lblaIni = new Label();
		txtDataIni = new TextFieldData();
		lblaFim = new Label();
		txtDataFim = new TextFieldData();
		panel1 = new Panel();
		txtAno = new TextFieldInteger();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		rdoSinteticoAnual = new RadioButton();

		
		
		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, each child is sized only by its setBounds call, so a component
		// added without bounds would have zero size and not show.
		contentPane.setLayout(null);

		//======== pnlControleDa10 ========
		{
			pnlControleDa10.setBorder(new TitledBorder("Contas Correntes"));
			pnlControleDa10.setLayout(null);

			//---- labelDa10codigoIni ----
			labelDa10codigoIni.setText("Inicial");
			pnlControleDa10.add(labelDa10codigoIni);
			labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), labelDa10codigoIni.getPreferredSize()));

			//---- nvgDa10codigoIni ----
			nvgDa10codigoIni.setMaxLength(4);
			pnlControleDa10.add(nvgDa10codigoIni);
			nvgDa10codigoIni.setBounds(37, 17, 57, nvgDa10codigoIni.getPreferredSize().height);

			//---- lblDa10nomeIni ----
			lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa10.add(lblDa10nomeIni);
			// The lowered name labels have a fixed 226x20 size beside the code fields; their text
			// comes from the navigation controls bound near the end of initComponents.
			lblDa10nomeIni.setBounds(97, 17, 226, 20);

			//---- labelDa10codigoFin ----
			labelDa10codigoFin.setText("Final");
			pnlControleDa10.add(labelDa10codigoFin);
			labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), labelDa10codigoFin.getPreferredSize()));

			//---- nvgDa10codigoFin ----
			nvgDa10codigoFin.setMaxLength(4);
			pnlControleDa10.add(nvgDa10codigoFin);
			nvgDa10codigoFin.setBounds(37, 42, 57, nvgDa10codigoFin.getPreferredSize().height);

			//---- lblDa10nomeFin ----
			lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa10.add(lblDa10nomeFin);
			lblDa10nomeFin.setBounds(97, 42, 226, 20);
			pnlControleDa10.add(btlDa10);
			// The button list sits right of both code rows, from y=24 to 55, so it spans the
			// initial and final lines.
			btlDa10.setBounds(328, 24, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Takes the farthest right and bottom edge among the children. Here btlDa10 gives
				// 328+40=368 for the width. Only the right and bottom insets are added afterwards,
				// because the child coordinates already include the left and top offsets.
				for(int i = 0; i < pnlControleDa10.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// These sizes matter only to a layout manager; under the content pane's null
				// layout the setBounds call that follows decides the panel's real size (376x69).
				pnlControleDa10.setMinimumSize(preferredSize);
				pnlControleDa10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa10);
		pnlControleDa10.setBounds(2, 1, 376, 69);

		//======== pnlData ========
		{
			pnlData.setBorder(new TitledBorder("Data"));
			pnlData.setLayout(null);

			//---- lblaIni ----
			lblaIni.setText("Inicial");
			pnlData.add(lblaIni);
			lblaIni.setBounds(new Rectangle(new Point(10, 22), lblaIni.getPreferredSize()));

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlData.add(txtDataIni);
			txtDataIni.setBounds(47, 16, 78, txtDataIni.getPreferredSize().height);

			//---- lblaFim ----
			lblaFim.setText("Final");
			pnlData.add(lblaFim);
			lblaFim.setBounds(new Rectangle(new Point(10, 46), lblaFim.getPreferredSize()));

			//---- txtDataFim ----
			txtDataFim.setText("31/12/2099");
			pnlData.add(txtDataFim);
			txtDataFim.setBounds(47, 40, 78, txtDataFim.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlData.getComponentCount(); i++) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlData.setMinimumSize(preferredSize);
				pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlData);
		// The date panel spans x=3 to 140, and the detail panel starts at x=196, so the two sit
		// side by side below the account panel.
		pnlData.setBounds(3, 70, 137, 69);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Detalhamento"));
			panel1.setLayout(null);

			//---- txtAno ----
			txtAno.setMaxValue(9999L);
			// Year entry is capped at 9999 and placed to the right of the annual radio button's
			// text, on the same row.
			panel1.add(txtAno);
			txtAno.setBounds(135, 40, 34, 21);

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Analítico");
			panel1.add(rdoAnalitico);
			rdoAnalitico.setBounds(10, 30, rdoAnalitico.getPreferredSize().width, 16);

			//---- rdoSintetico ----
			rdoSintetico.setText("Sintético");
			// Sintético is the first selection, which matches the first branch tested in
			// executaImprimir.
			rdoSintetico.setSelected(true);
			rdoSintetico.setSelectDefault(true);
			panel1.add(rdoSintetico);
			rdoSintetico.setBounds(10, 13, rdoSintetico.getPreferredSize().width, 16);

			//---- rdoSinteticoAnual ----
			rdoSinteticoAnual.setText("Sintético anual - Ano: ");
			// The item listener fires on both select and deselect, so the handler can turn txtAno
			// on and off.
			rdoSinteticoAnual.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoSinteticoAnualItemStateChanged(e);
				}
			});

			panel1.add(rdoSinteticoAnual);
			rdoSinteticoAnual.setBounds(10, 47, rdoSinteticoAnual.getPreferredSize().width, 16);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
		}
		contentPane.add(panel1);
		panel1.setBounds(196, 70, 182, 69);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane the widest edge is panel1 at 196+182=378 and the lowest is
			// 70+69=139, plus the right and bottom insets. pack then sizes the window from this.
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
		// pack has to follow the preferred-size step, and centering comes after pack so it uses
		// the final window size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Criação do grupo de radio buttons
		ButtonGroup grupo = new ButtonGroup();
		// The group keeps the three modes exclusive. executaImprimir treats any state other than
		// sintético or analítico as the annual mode.
		grupo.add(rdoAnalitico);
		grupo.add(rdoSintetico);
		grupo.add(rdoSinteticoAnual);
		
		// Configurações da tela (datas no formato mês/ano)
		txtDataIni.setPattern(2);
		// Replaces the full-date texts set during layout with ones that fit the new pattern. The
		// default range runs from 01/1900 to 12/2099, so an untouched form covers every month in
		// that span.
		txtDataIni.setText("01/1900");
		txtDataFim.setPattern(2);
		txtDataFim.setText("12/2099");
		// Defaults the year to the current year from the system clock; the field stays disabled
		// until the annual mode is chosen.
		Calendar calendario = new GregorianCalendar();
		calendario.setTime(new Date());
		txtAno.setValor(calendario.get(Calendar.YEAR));
		txtAno.setHabilitado(false);
		
		//Configura controle de navegacao Da10
		controleDa10Ini = new ControleDeNavegacao(Da10.class);
		controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
		controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");
		controleDa10Fin = new ControleDeNavegacao(Da10.class);
		controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
		controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");
		
		// Columns are given as "field;heading" pairs. Passing both controls lets the button list
		// build the initial/final filter used by every report call.
		btlDa10.configurarButtonList(this, "Contas Correntes", new String[]{"da10codigo;Código","da10nome;Nome"}, controleDa10Ini, controleDa10Fin);		
		
		super.setComponenteFocoInicial(nvgDa10codigoIni);
		// Sintético precedes analítico in focus order, matching their vertical positions (y=13,
		// then y=30).
		super.setFocusOrder(nvgDa10codigoIni, nvgDa10codigoFin, txtDataIni, txtDataFim, rdoSintetico, rdoAnalitico, rdoSinteticoAnual); 
			
	}
	
	/**
	 * Método invocado quando a tela de cliente é carregada.  
	 */
	@Override
	protected void windowLoad() {
		// Relies on both controls having been built in initComponents, which the constructor runs.
		ControleDeNavegacao.inicialFinal(controleDa10Ini, controleDa10Fin);
	}
	
	/**
	 * Método onde é realizada a consulta de Resumo dos Lançamentos por Naturezas Agrupadas. 
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The parameters are added before the thread starts, so getParametros inside execucao
		// already carries them.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Annual mode labels the period as "Ano: " plus the year; the other modes label it with
		// both month/year texts, for example "Período: 01/1900 a 12/2099" with the defaults.
		if(rdoSinteticoAnual.isSelected())
			super.addParametro("PERIODO", "Ano: " + txtAno.getValorInteger());
		else
			super.addParametro("PERIODO", "Período: " + txtDataIni.getText() + " a " + txtDataFim.getText());
		
		new MultitecSwingThread("Aguarde...", false) {
			public boolean execucao() throws Exception,	ThreadCanceladaException {
				SCF2402BO bo = ProcessoMultitec.factory.getSCF2402BO();
				// The business object runs under this thread's control object.
				bo.setControleThread(getControleThread());
				// Sintético and analítico send both month/year dates. The annual mode sends only
				// the year and ignores the date fields. Every branch stores its result in the
				// inherited print field.
				if(rdoSintetico.isSelected())
					print = bo.getDadosRelatorioSintetico(btlDa10.getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFim.getValorDate(), getParametros());
				else if(rdoAnalitico.isSelected())
					print = bo.getDadosRelatorioAnalitico(btlDa10.getWhereInicialFinal(), txtDataIni.getValorDate(), txtDataFim.getValorDate(), getParametros());
				else
					print = bo.getDadosRelatorioSinteticoAnual(btlDa10.getWhereInicialFinal(), txtAno.getValorInteger(), getParametros());
				// Returning true reports a finished run to the thread wrapper.
				return true;
			}
		}.iniciaExecucao();
	}
	
	private void rdoSinteticoAnualItemStateChanged(ItemEvent e) {
		// Runs on selection changes only for this button. Picking another mode in the group
		// deselects this one, and that event disables txtAno again.
		if(rdoSinteticoAnual.isSelected())
			txtAno.setHabilitado(true);
		else
			txtAno.setHabilitado(false);
	}
	
	/**
	 * The getters below return the live components and controls, so callers act on the same
	 * objects this dialog reads in executaImprimir.
	 */
	public ButtonList getBtlDa10() {
		return btlDa10;
	}

	public ControleDeNavegacao getControleDa10Fin() {
		return controleDa10Fin;
	}

	public ControleDeNavegacao getControleDa10Ini() {
		return controleDa10Ini;
	}

	public Label getLabelDa10codigoFin() {
		return labelDa10codigoFin;
	}

	public Label getLabelDa10codigoIni() {
		return labelDa10codigoIni;
	}

	public Label getLblaFim() {
		return lblaFim;
	}

	public Label getLblaIni() {
		return lblaIni;
	}

	public Label getLblDa10nomeFin() {
		return lblDa10nomeFin;
	}

	public Label getLblDa10nomeIni() {
		return lblDa10nomeIni;
	}

	public TextFieldNavegacao getNvgDa10codigoFin() {
		return nvgDa10codigoFin;
	}

	public TextFieldNavegacao getNvgDa10codigoIni() {
		return nvgDa10codigoIni;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlControleDa10() {
		return pnlControleDa10;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public RadioButton getRdoSinteticoAnual() {
		return rdoSinteticoAnual;
	}

	public TextFieldInteger getTxtAno() {
		return txtAno;
	}

	public TextFieldData getTxtDataFim() {
		return txtDataFim;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}
}
