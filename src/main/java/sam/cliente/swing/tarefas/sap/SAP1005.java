/*
 * Builds a report dialog that asks for a reference date, an Ab25 code range, an Ec01 code range,
 * one of five value modes and a flag, and then requests the report data from SAPListagemBO. The
 * constructor runs initComponents, which places every widget by absolute coordinates, makes the
 * five radio buttons exclusive, binds each code field to its name label through
 * ControleDeNavegacao, and sets the focus order. When printing, executaImprimir first stores the
 * title and month parameters and then starts geraDadosRelatorio on a MultitecSwingThread. The
 * radio listeners keep the report-name field in step with the selected mode, and that field
 * becomes the TITULO_RELATORIO parameter.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAPListagemBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec01;

/**
 * The superclass supplies getTxtNomeRelatorio, addParametro, getParametros and the focus helpers.
 * It also has the windowLoad and executaImprimir hooks overridden here. The print field assigned
 * in geraDadosRelatorio is not declared in this file.
 */
public class SAP1005 extends TelaRelatorio
{
	/**
	 * Ec01 range widgets: two code fields capped at 7 characters, each with a bevelled label that
	 * ControleDeNavegacao fills with the matching ec01nome. btlEc01 later builds the where clause
	 * for this range.
	 */
	private Panel pnlControleEc01;
	private Label labelEc01codigoIni;
	private TextFieldNavegacao nvgEc01codigoIni;
	private Label lblEc01nomeIni;
	private Label labelEc01codigoFin;
	private TextFieldNavegacao nvgEc01codigoFin;
	private Label lblEc01nomeFin;
	private ButtonList btlEc01;
	/**
	 * The Ab25 range widgets mirror the Ec01 group, except that the code fields accept up to 10
	 * characters and the group sits in the panel titled "Bens Patrimoniais".
	 */
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Label lblDataRefFim;
	private TextFieldData txtDtRef;
	private Panel pnlImprimir;
	/**
	 * These five buttons share one ButtonGroup. geraDadosRelatorio maps them to the integers 0 to
	 * 4, in this order: Fiscal, Societaria, Diferenca, FiscalComSoc, and anything else.
	 */
	private RadioButton rdoFiscal;
	private RadioButton rdoSocietaria;
	private RadioButton rdoDiferenca;
	private RadioButton rdoFiscalComSoc;
	private RadioButton rdoFiscalSemSoc;
	private CheckBox chkNaoExibBensDepreciados;
	
	/**
	 * There is one navigation control per range end. Each binds a code field to the "codigo"
	 * property and a name label to the "nome" property of its entity class. The Ini/Fin pairs are
	 * handed to the ButtonLists and to ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;
	private ControleDeNavegacao controleEc01Ini;
	private ControleDeNavegacao controleEc01Fin;
	
	public SAP1005(Frame owner)
	{
		// The report name is set only after initComponents, because the text field it writes to
		// belongs to the superclass screen. The plain "Bens Patrimoniais" stays until a radio
		// listener calls comporTituloRelatorio.
		super(owner);
		setTitle("SAP1005 - Bens por Classifica\u00e7\u00e3o Patrimonial");
		initComponents();
		super.getTxtNomeRelatorio().setText("Bens Patrimoniais");
	}

	/**
	 * Creates all widgets first, then lays them out, sizes and packs the window, and only
	 * afterwards wires the groups, navigation controls and focus. pack needs the bounds, while the
	 * navigation setup needs only the created fields.
	 */
	protected void initComponents()
	{
		pnlControleEc01 = new Panel();
		labelEc01codigoIni = new Label();
		nvgEc01codigoIni = new TextFieldNavegacao();
		lblEc01nomeIni = new Label();
		labelEc01codigoFin = new Label();
		nvgEc01codigoFin = new TextFieldNavegacao();
		lblEc01nomeFin = new Label();
		btlEc01 = new ButtonList();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		lblDataRefFim = new Label();
		txtDtRef = new TextFieldData();
		pnlImprimir = new Panel();
		rdoFiscal = new RadioButton();
		rdoSocietaria = new RadioButton();
		rdoDiferenca = new RadioButton();
		rdoFiscalComSoc = new RadioButton();
		rdoFiscalSemSoc = new RadioButton();
		chkNaoExibBensDepreciados = new CheckBox();
		
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every component below gets an
		// explicit setBounds. The panels also compute their own preferred size by hand.
		contentPane.setLayout(null);
		//======== pnlControleEc01 ========
		{
			pnlControleEc01.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o Patrimonial", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleEc01.setLayout(null);
			
			//---- labelEc01codigoIni ----
			labelEc01codigoIni.setText("Inicial");
			pnlControleEc01.add(labelEc01codigoIni);
			// Labels take their preferred size at a fixed point. Text fields keep their preferred
			// height but get a fixed width.
			labelEc01codigoIni.setBounds(new Rectangle(new Point(10, 26), labelEc01codigoIni.getPreferredSize()));
			
			//---- nvgEc01codigoIni ----
			nvgEc01codigoIni.setMaxLength(7);
			pnlControleEc01.add(nvgEc01codigoIni);
			nvgEc01codigoIni.setBounds(43, 20, 78, nvgEc01codigoIni.getPreferredSize().height);
			
			//---- lblEc01nomeIni ----
			lblEc01nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleEc01.add(lblEc01nomeIni);
			lblEc01nomeIni.setBounds(125, 20, 380, 20);
			
			//---- labelEc01codigoFin ----
			labelEc01codigoFin.setText("Final");
			pnlControleEc01.add(labelEc01codigoFin);
			labelEc01codigoFin.setBounds(new Rectangle(new Point(10, 51), labelEc01codigoFin.getPreferredSize()));
			
			//---- nvgEc01codigoFin ----
			nvgEc01codigoFin.setMaxLength(7);
			pnlControleEc01.add(nvgEc01codigoFin);
			nvgEc01codigoFin.setBounds(43, 45, 78, nvgEc01codigoFin.getPreferredSize().height);
			
			//---- lblEc01nomeFin ----
			lblEc01nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleEc01.add(lblEc01nomeFin);
			lblEc01nomeFin.setBounds(125, 45, 380, 20);
			pnlControleEc01.add(btlEc01);
			btlEc01.setBounds(511, 24, 40, 31);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleEc01.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleEc01.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleEc01.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleEc01.setMinimumSize(preferredSize);
				pnlControleEc01.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleEc01);
		// The Ab25 panel spans y 49 to 123, so this panel starts directly beneath it at 125. The
		// Ab25 range comes first both on screen and in the focus order.
		pnlControleEc01.setBounds(4, 125, 558, 73);
		
		//======== pnlControleAb25 ========
		{
			// This block repeats the Ec01 layout with shifted x positions and wider code fields
			// (99 px, 10 characters).
			pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb25.setLayout(null);
			
			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(9, 27), labelAb25codigoIni.getPreferredSize()));
			
			//---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			nvgAb25codigoIni.setBounds(42, 21, 99, nvgAb25codigoIni.getPreferredSize().height);
			
			//---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(146, 21, 358, 20);
			
			//---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(9, 52), labelAb25codigoFin.getPreferredSize()));
			
			//---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(42, 46, 99, nvgAb25codigoFin.getPreferredSize().height);
			
			//---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(146, 46, 358, 20);
			pnlControleAb25.add(btlAb25);
			btlAb25.setBounds(510, 26, 40, 31);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAb25.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		pnlControleAb25.setBounds(4, 49, 558, 75);
		
		//---- lblDataRefFim ----
		lblDataRefFim.setText("Data de Refer\u00eancia");
		contentPane.add(lblDataRefFim);
		lblDataRefFim.setBounds(7, 30, 93, 14);
		
		//---- txtDtRef ----
		txtDtRef.setText("01/01/1900");
		contentPane.add(txtDtRef);
		txtDtRef.setBounds(107, 24, 77, 20);
		
		//======== pnlImprimir ========
		{
			pnlImprimir.setBorder(new TitledBorder(null, "Valores a Imprimir", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlImprimir.setLayout(null);
			
			//---- rdoFiscal ----
			rdoFiscal.setText("Fiscal");
			// Preselecting Fiscal means an untouched dialog sends mode 0 to the business object.
			// The title, however, is not recomputed from this preselection.
			rdoFiscal.setSelected(true);
			// All five buttons end up in comporTituloRelatorio. Three go through the small wrapper
			// methods, and the two "Fiscal - ..." buttons call it directly.
			rdoFiscal.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					rdoValoresNormaisActionPerformed(e);
				}
			});
			pnlImprimir.add(rdoFiscal);
			rdoFiscal.setBounds(new Rectangle(new Point(11, 15), rdoFiscal.getPreferredSize()));
			
			//---- rdoSocietaria ----
			rdoSocietaria.setText("Societ\u00e1ria");
			rdoSocietaria.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					rdoValoresComplActionPerformed(e);
				}
			});
			pnlImprimir.add(rdoSocietaria);
			// The horizontal order on screen is Fiscal (11), Com societária (84), Sem societária
			// (237), Societária (389), Diferença (483). This is not the order in which the buttons
			// are added, but the focus order below matches it.
			rdoSocietaria.setBounds(new Rectangle(new Point(389, 15), rdoSocietaria.getPreferredSize()));
			
			//---- rdoDiferenca ----
			rdoDiferenca.setText("Diferen\u00e7a");
			rdoDiferenca.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					rdoDiferencaActionPerformed(e);
				}
			});
			pnlImprimir.add(rdoDiferenca);
			rdoDiferenca.setBounds(new Rectangle(new Point(483, 15), rdoDiferenca.getPreferredSize()));
			
			//---- rdoFiscalComSoc ----
			rdoFiscalComSoc.setText("Fiscal - Com societ\u00e1ria");
			rdoFiscalComSoc.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					comporTituloRelatorio();
				}
			});
			pnlImprimir.add(rdoFiscalComSoc);
			rdoFiscalComSoc.setBounds(new Rectangle(new Point(84, 15), rdoFiscalComSoc.getPreferredSize()));
			
			//---- rdoFiscalSemSoc ----
			rdoFiscalSemSoc.setText("Fiscal - Sem societ\u00e1ria");
			rdoFiscalSemSoc.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					comporTituloRelatorio();
				}
			});
			pnlImprimir.add(rdoFiscalSemSoc);
			rdoFiscalSemSoc.setBounds(new Rectangle(new Point(237, 15), rdoFiscalSemSoc.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlImprimir.getComponentCount(); i++)
				{
					Rectangle bounds = pnlImprimir.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlImprimir.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlImprimir.setMinimumSize(preferredSize);
				pnlImprimir.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlImprimir);
		pnlImprimir.setBounds(4, 203, 558, 40);
		
		//---- chkNaoExibBensDepreciados ----
		chkNaoExibBensDepreciados.setText("N\u00e3o exibir bens que j\u00e1 est\u00e3o totalmente depreciados");
		contentPane.add(chkNaoExibBensDepreciados);
		chkNaoExibBensDepreciados.setBounds(6, 249, chkNaoExibBensDepreciados.getPreferredSize().width, 17);
		
		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// Centering happens after pack because the final window size is needed to compute the
		// position relative to the owner.
		setLocationRelativeTo(getOwner());
		
		// Without the group several buttons could be selected at once. The chained test in
		// geraDadosRelatorio would then silently pick the first match in its own order.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoFiscal);
		group.add(rdoSocietaria);
		group.add(rdoDiferenca);
		group.add(rdoFiscalComSoc);
		group.add(rdoFiscalSemSoc);
		
		txtDtRef.setPattern(2);
		txtDtRef.setExibeDefault(true);
		
		// The two Ab25 controls share property names but drive different fields. The ButtonList
		// receives both and a column spec of "property;heading" entries for its lookup list.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
		
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");
		
		btlAb25.configurarButtonList(this, "Bens Patrimoniais",
				new String[]{"ab25codigo;C\u00f3digo","ab25nome;Nome"}, controleAb25Ini, controleAb25Fin);
		
		controleEc01Ini = new ControleDeNavegacao(Ec01.class);
		controleEc01Ini.adicionaComponente(nvgEc01codigoIni, "ec01codigo");
		controleEc01Ini.adicionaComponente(lblEc01nomeIni, "ec01nome");
		
		controleEc01Fin = new ControleDeNavegacao(Ec01.class);
		controleEc01Fin.adicionaComponente(nvgEc01codigoFin, "ec01codigo");
		controleEc01Fin.adicionaComponente(lblEc01nomeFin, "ec01nome");
		
		btlEc01.configurarButtonList(this, "Classifica\u00e7\u00e3o Patrimonial",
				new String[]{"ec01codigo;C\u00f3digo","ec01nome;Nome"}, controleEc01Ini, controleEc01Fin);
		
		// Focus starts on the date and then runs through the Ab25 range, the Ec01 range, the
		// radios left to right, and the checkbox.
		super.setComponenteFocoInicial(txtDtRef);
		super.setFocusOrder(txtDtRef,nvgAb25codigoIni, nvgAb25codigoFin
				,nvgEc01codigoIni, nvgEc01codigoFin
				,rdoFiscal, rdoFiscalComSoc, rdoFiscalSemSoc, rdoSocietaria, rdoDiferenca
				,chkNaoExibBensDepreciados);
	}

	@Override
	protected void windowLoad()
	{
		// Called once when the window loads, pairing the initial and final control of each range
		// so they work as one range.
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		ControleDeNavegacao.inicialFinal(controleEc01Ini, controleEc01Fin);
	}
	
	@Override
	protected void executaImprimir() throws Exception
	{
		// Parameters must be registered before geraDadosRelatorio runs, because getParametros is
		// read inside the worker thread and passed to the business object with the report file
		// name. MES_REFERENCIA uses the date field's raw text, prefixed by a label.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("MES_REFERENCIA", "M\u00eas/Ano : " + txtDtRef.getText());
		geraDadosRelatorio();
	}
	
	private void geraDadosRelatorio() throws Exception
	{
		// The work runs in a MultitecSwingThread showing the waiting message. execucao holds the
		// body and iniciaExecucao starts it. Returning true marks the run as completed.
		new MultitecSwingThread("Aguarde... Compondo dados para o relat\u00f3rio", true)
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				SAPListagemBO bo = ProcessoMultitec.factory.getSAPListagemBO();
				// The business object receives this thread's control object, so the data query is
				// tied to the running task that shows the wait message.
				bo.setControleThread(getControleThread());
				
				Integer valor;
				// The nested conditional checks the buttons in a fixed order. Fiscal gives 0,
				// Societária 1, Diferença 2 and Fiscal - Com societária 3. For example, choosing
				// "Fiscal - Sem societária" fails the first four tests and gives 4, which is also
				// the result if no button were selected.
				valor = rdoFiscal.isSelected() ? 0 : rdoSocietaria.isSelected() ? 1 : rdoDiferenca.isSelected() ? 2 : 
					rdoFiscalComSoc.isSelected() ? 3 : 4;
				
				// The date, the mode number, both where clauses built from the range controls, the
				// depreciation flag, the report file name and the collected parameters go in, and
				// the returned result is stored in print.
				print = bo.getDadosRelatorioClassificacaoPatrimonial(
						txtDtRef.getValorDate(),
						valor,
						btlEc01.getWhereInicialFinal(),
						btlAb25.getWhereInicialFinal(),
						chkNaoExibBensDepreciados.isSelected(),
						"SAP1005R1.jasper",getParametros());
				
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * The Fiscal, Societária and Diferença listeners route here, and each one only recomputes the
	 * title.
	 */
	private void rdoValoresNormaisActionPerformed(ActionEvent e)
	{
		comporTituloRelatorio();
	}
	
	private void rdoValoresComplActionPerformed(ActionEvent e)
	{
		comporTituloRelatorio();	
	}
	
	private void rdoDiferencaActionPerformed(ActionEvent e)
	{
		comporTituloRelatorio();
	}

	/**
	 * The report title follows the selected option. Every option has a listener that calls
	 * this. Any selection not matched below ends in the Diferença title.
	 */
	private void comporTituloRelatorio()
	{
		// The title tests run in a different order from the numeric mapping in geraDadosRelatorio.
		// The two combined modes append the button's own text. For example, selecting Fiscal - Com
		// societária yields "Bens Patrimoniais - Fiscal - Com societária", so relabeling those
		// buttons changes the printed title too.
		if (rdoFiscal.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - Fiscal");
		else if (rdoSocietaria.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - Societ\u00e1ria");
		else if (rdoFiscalComSoc.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - " + rdoFiscalComSoc.getText());
		else if (rdoFiscalSemSoc.isSelected())
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - " + rdoFiscalSemSoc.getText());
		else
			super.getTxtNomeRelatorio().setText("Bens Patrimoniais - Diferen\u00e7a");
	}

	/**
	 * The accessors below only return the widgets created in initComponents. Because the
	 * constructor calls initComponents, they are non-null once construction finishes.
	 */
	public ButtonList getBtlAb25()
	{
		return btlAb25;
	}

	public ButtonList getBtlEc01()
	{
		return btlEc01;
	}

	public RadioButton getRdoFiscal()
	{
		return rdoFiscal;
	}

	public RadioButton getRdoSocietaria()
	{
		return rdoSocietaria;
	}

	public RadioButton getRdoDiferenca()
	{
		return rdoDiferenca;
	}

	public Label getLabelAb25codigoFin()
	{
		return labelAb25codigoFin;
	}

	public Label getLabelAb25codigoIni()
	{
		return labelAb25codigoIni;
	}

	public Label getLabelEc01codigoFin()
	{
		return labelEc01codigoFin;
	}

	public CheckBox getChkNaoExibBensDepreciados()
	{
		return chkNaoExibBensDepreciados;
	}

	public Label getLabelEc01codigoIni()
	{
		return labelEc01codigoIni;
	}

	public Label getLblAb25nomeFin()
	{
		return lblAb25nomeFin;
	}

	public Label getLblAb25nomeIni()
	{
		return lblAb25nomeIni;
	}

	public Label getLblDataRefFim()
	{
		return lblDataRefFim;
	}

	public Label getLblEc01nomeFin()
	{
		return lblEc01nomeFin;
	}

	public Label getLblEc01nomeIni()
	{
		return lblEc01nomeIni;
	}

	public RadioButton getRdoFiscalComSoc()
	{
		return rdoFiscalComSoc;
	}

	public RadioButton getRdoFiscalSemSoc()
	{
		return rdoFiscalSemSoc;
	}

	public TextFieldNavegacao getNvgAb25codigoFin()
	{
		return nvgAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoIni()
	{
		return nvgAb25codigoIni;
	}

	public TextFieldNavegacao getNvgEc01codigoFin()
	{
		return nvgEc01codigoFin;
	}

	public TextFieldNavegacao getNvgEc01codigoIni()
	{
		return nvgEc01codigoIni;
	}

	public Panel getPnlControleAb25()
	{
		return pnlControleAb25;
	}

	public Panel getPnlControleEc01()
	{
		return pnlControleEc01;
	}

	public Panel getPnlImprimir()
	{
		return pnlImprimir;
	}

	public TextFieldData getTxtDtRef()
	{
		return txtDtRef;
	}

}
