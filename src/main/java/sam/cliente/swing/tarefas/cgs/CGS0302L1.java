/*
 * Builds and runs a report dialog that lists Ab21 records between an initial and a final code,
 * sorted by code or alphabetically, with each page labelled "Página:" or "Folha:" and an option to
 * attach the output to the diary with continuous page numbering. The constructor builds an
 * absolute-positioned form and wires the navigation controls. windowLoad then reads the stored
 * "ULTPAGDIARIO" parameter. executaImprimir collects report parameters and starts a background
 * thread that fills the inherited print object and the page count. When the printed event arrives,
 * posImprimir advances the starting page by that count and saves it back, so the fields
 * numPaginasRelatorio and ultPagDiario carry state between these steps.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0302L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

/**
 * Report screen built on TelaRelatorio, which supplies the parameter map
 * (addParametro/getParametros), the report-name field, the print listeners and the print object
 * that the worker thread assigns.
 */
public class CGS0302L1 extends TelaRelatorio
{
// Componentes da tela
	private Panel pnlControleAb21;
	private Label labelAb21codigoIni;
	private TextFieldNavegacao nvgAb21codigoIni;
	private Label lblAb21nomeIni;
	private Label labelAb21codigoFin;
	private TextFieldNavegacao nvgAb21codigoFin;
	private Label lblAb21nomeFin;
	private ButtonList btlAb21;
	private Panel panel1;
	private RadioButton rdoOrdemCodigo;
	private RadioButton rdoOrdemAlfabetica;
	private Panel panel3;
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
	private Panel panel2;
	private CheckBox chkAnexarDiario;
	private Label label1;
	private TextFieldInteger txtNumPagInicial;

// Controle de navegação
	private ControleDeNavegacao controleAb21Ini;
	private ControleDeNavegacao controleAb21Fin;

	/**
	 * Page count of the last generated report, written inside the worker thread. It is 0 when the
	 * print has no pages list and null until a report has been generated; posImprimir reads it
	 * when the print event fires.
	 */
	private Integer numPaginasRelatorio;
	/**
	 * Last diary page, loaded in windowLoad (0 when the parameter is absent) and updated after an
	 * attached print. The checkbox handler copies it into the starting-page field.
	 */
	private Decimal ultPagDiario;


// Rotinas para acesso ao banco de dados.
	private Ab01DAO ab01Dao;

	public CGS0302L1(final Dialog owner)
	{
		// The title and components are set up here, before the window opens; the database read
		// waits for windowLoad.
		super(owner);
		setTitle("CGS0302L1 - Listagem do Plano de Contas");
		initComponents();
	}

	protected void initComponents()
	{
		Container contentPane;
		
		// Criação dos componentes
		pnlControleAb21 = new Panel();
		labelAb21codigoIni = new Label();
		nvgAb21codigoIni = new TextFieldNavegacao();
		lblAb21nomeIni = new Label();
		labelAb21codigoFin = new Label();
		nvgAb21codigoFin = new TextFieldNavegacao();
		lblAb21nomeFin = new Label();
		btlAb21 = new ButtonList();
		panel1 = new Panel();
		rdoOrdemCodigo = new RadioButton();
		rdoOrdemAlfabetica = new RadioButton();
		panel3 = new Panel();
		rdoImpressaoPagina = new RadioButton();
		rdoImpressaoFolha = new RadioButton();
		panel2 = new Panel();
		chkAnexarDiario = new CheckBox();
		label1 = new Label();
		txtNumPagInicial = new TextFieldInteger();
		
		// ======== CGS0302L1 ========
		{
			contentPane = getContentPane();
			// With a null layout, every child is placed by explicit setBounds pixel coordinates,
			// and nothing resizes on its own.
			contentPane.setLayout(null);
			
			// ======== pnlControleAb21 ========
			{
				pnlControleAb21.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleAb21.setLayout(null);
				
				// ---- labelAb21codigoIni ----
				labelAb21codigoIni.setText("Inicial");
				pnlControleAb21.add(labelAb21codigoIni);
				labelAb21codigoIni.setBounds(new Rectangle(new Point(12, 21), labelAb21codigoIni.getPreferredSize()));
				
				// ---- nvgAb21codigoIni ----
				nvgAb21codigoIni.setMaxLength(11);
				pnlControleAb21.add(nvgAb21codigoIni);
				nvgAb21codigoIni.setBounds(55, 18, 106, nvgAb21codigoIni.getPreferredSize().height);
				
				// ---- lblAb21nomeIni ----
				lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb21.add(lblAb21nomeIni);
				lblAb21nomeIni.setBounds(166, 18, 267, 20);
				
				// ---- labelAb21codigoFin ----
				labelAb21codigoFin.setText("Final");
				pnlControleAb21.add(labelAb21codigoFin);
				labelAb21codigoFin.setBounds(new Rectangle(new Point(12, 46), labelAb21codigoFin.getPreferredSize()));
				
				// ---- nvgAb21codigoFin ----
				nvgAb21codigoFin.setMaxLength(11);
				pnlControleAb21.add(nvgAb21codigoFin);
				nvgAb21codigoFin.setBounds(55, 43, 106, nvgAb21codigoFin.getPreferredSize().height);
				
				// ---- lblAb21nomeFin ----
				lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAb21.add(lblAb21nomeFin);
				lblAb21nomeFin.setBounds(166, 43, 267, 20);
				
				// ---- btlAb21 ----
				pnlControleAb21.add(btlAb21);
				btlAb21.setBounds(438, 22, 40, 31);
				
				// Compute preferred size
				Dimension preferredSize = new Dimension();
				// A null layout reports no preferred size, so it is derived from the farthest
				// right and bottom child edges. Here btlAb21 gives 438+40=478 and the name labels
				// 43+20=63, so the result is 478 by at least 63 plus the right and bottom insets.
				for (int i = 0; i < pnlControleAb21.getComponentCount(); i++)
				{
					Rectangle bounds = pnlControleAb21.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb21.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb21.setMinimumSize(preferredSize);
				pnlControleAb21.setPreferredSize(preferredSize);
			}
			contentPane.add(pnlControleAb21);
			// The panel's position and size on the content pane are fixed here, whatever preferred
			// size was computed above.
			pnlControleAb21.setBounds(3, 1, 490, 71);
			
			// ======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Ordenar contas de 6\u00ba Grau", TitledBorder.LEADING, TitledBorder.TOP));
				panel1.setLayout(null);
				
				// ---- rdoOrdemCodigo ----
				rdoOrdemCodigo.setText("C\u00f3digo");
				// Code order starts selected, so an untouched form takes the
				// getDadosRelatorioOrderByCodigo branch in geraDadosRelatorio.
				rdoOrdemCodigo.setSelected(true);
				rdoOrdemCodigo.setSelectDefault(true);
				panel1.add(rdoOrdemCodigo);
				rdoOrdemCodigo.setBounds(9, 15, 81, rdoOrdemCodigo.getPreferredSize().height);
				
				// ---- rdoOrdemAlfabetica ----
				rdoOrdemAlfabetica.setText("Alfab\u00e9tica");
				panel1.add(rdoOrdemAlfabetica);
				rdoOrdemAlfabetica.setBounds(9, 33, 81, rdoOrdemAlfabetica.getPreferredSize().height);
				
				// Compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++)
				{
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
			panel1.setBounds(3, 74, 167, 56);
			
			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
				panel3.setLayout(null);
				
				// ---- rdoImpressaoPagina ----
				rdoImpressaoPagina.setText("P\u00e1gina");
				rdoImpressaoPagina.setSelectDefault(true);
				// Page mode starts selected, so PAGINA_FOLHA defaults to "Página:".
				rdoImpressaoPagina.setSelected(true);
				panel3.add(rdoImpressaoPagina);
				rdoImpressaoPagina.setBounds(new Rectangle(new Point(9, 15), rdoImpressaoPagina.getPreferredSize()));
				
				// ---- rdoImpressaoFolha ----
				rdoImpressaoFolha.setText("Folha");
				panel3.add(rdoImpressaoFolha);
				rdoImpressaoFolha.setBounds(new Rectangle(new Point(9, 33), rdoImpressaoFolha.getPreferredSize()));
				
				// Compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++)
				{
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
			contentPane.add(panel3);
			panel3.setBounds(170, 74, 102, 56);
			
			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder("Di\u00e1rio"));
				panel2.setLayout(null);
				
				// ---- chkAnexarDiario ----
				chkAnexarDiario.setText("Anexar ao Di\u00e1rio");
				// Ticking or unticking the checkbox rewrites txtNumPagInicial through
				// chkAnexarDiarioItemStateChanged.
				chkAnexarDiario.addItemListener(new ItemListener()
				{
					public void itemStateChanged(ItemEvent e)
					{
						chkAnexarDiarioItemStateChanged(e);
					}
				});
				panel2.add(chkAnexarDiario);
				chkAnexarDiario.setBounds(new Rectangle(new Point(8, 14), chkAnexarDiario.getPreferredSize()));
				
				// ---- label1 ----
				label1.setText("Iniciar a numera\u00e7\u00e3o a partir de");
				panel2.add(label1);
				label1.setBounds(new Rectangle(new Point(7, 35), label1.getPreferredSize()));
				panel2.add(txtNumPagInicial);
				txtNumPagInicial.setBounds(new Rectangle(new Point(158, 29), txtNumPagInicial.getPreferredSize()));
				
				// Compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++)
				{
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
			contentPane.add(panel2);
			panel2.setBounds(272, 74, 221, 56);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The content pane's preferred size comes from the four panels: right edge
				// 272+221=493 and bottom 74+56=130, plus insets. pack() then sizes the dialog to
				// fit it.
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
			// Centring runs after pack(), so the final dialog size is already known.
			setLocationRelativeTo(getOwner());
		}
		
		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// Grouping makes the two ordering options mutually exclusive, so exactly one query branch
		// is taken in geraDadosRelatorio.
		buttonGroup1.add(rdoOrdemCodigo);
		buttonGroup1.add(rdoOrdemAlfabetica);
		
		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		// Same for page/sheet labelling: exactly one of the two values reaches PAGINA_FOLHA.
		buttonGroup2.add(rdoImpressaoPagina);
		buttonGroup2.add(rdoImpressaoFolha);
		
		// Pesquisas:
		ab01Dao = RootDAO.factory.getAb01DAO();
		// Each navigation control binds a code field and its name label to the Ab21 properties
		// ab21codigo and ab21nome. The ButtonList receives both controls and later builds the
		// range filter returned by getWhereInicialFinal.
		controleAb21Ini = new ControleDeNavegacao(Ab21.class);
		controleAb21Ini.adicionaComponente(nvgAb21codigoIni,"ab21codigo");
		controleAb21Ini.adicionaComponente(lblAb21nomeIni,"ab21nome");
		controleAb21Fin = new ControleDeNavegacao(Ab21.class);
		controleAb21Fin.adicionaComponente(nvgAb21codigoFin,"ab21codigo");
		controleAb21Fin.adicionaComponente(lblAb21nomeFin,"ab21nome");
		btlAb21.configurarButtonList(this, "Plano de Contas",
			new String[] {"ab21codigo;C\u00f3digo","ab21nome;Nome"}, controleAb21Ini, controleAb21Fin);
		
		// Every print event is routed to posImprimir, which decides whether the diary numbering
		// must advance.
		super.addReportPrintListener(new ReportPrintListener()
		{
			@Override
			public void printExecute(final PrintEvent evento)
			{
				CGS0302L1.this.posImprimir(evento);
			}
		});
		
		// Default report title, later sent as TITULO_RELATORIO. The user can edit it before
		// printing.
		super.getTxtNomeRelatorio().setText("Plano de Contas");
		
		// Ordem dos campos para navegação.
		super.setFocusOrder(nvgAb21codigoIni, nvgAb21codigoFin, btlAb21, rdoOrdemCodigo, rdoOrdemAlfabetica, rdoImpressaoPagina, rdoImpressaoFolha, 
			chkAnexarDiario, txtNumPagInicial);
	}
	
	@Override
	protected void windowLoad()
	{
		ControleDeNavegacao.inicialFinal(controleAb21Ini, controleAb21Fin);
		// Reads the decimal parameter "ULTPAGDIARIO" under "SGC". A null result is replaced by 0
		// so the checkbox handler can always call intValue().
		ultPagDiario = ab01Dao.findOneDecimalByCcp("ULTPAGDIARIO", "SGC");
		if (ultPagDiario == null)
		{
			ultPagDiario = new Decimal(0);
		}
	}
	
	@Override
	protected void executaImprimir()
		throws Exception
	{
		// Parameters for the report: title, page label chosen by the radio button, starting page
		// number and the attach flag. They are read back through getParametros() inside the worker
		// thread.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("PAGINA_FOLHA", rdoImpressaoPagina.isSelected() ? "P\u00e1gina:" : "Folha:");
		super.addParametro("PAGINA_INICIAL", txtNumPagInicial.getValorInteger());
		super.addParametro("ANEXAR_DIARIO", chkAnexarDiario.isSelected());
		// The record range comes from the initial and final controls through the ButtonList.
		this.geraDadosRelatorio(btlAb21.getWhereInicialFinal());
	}
	
	private void geraDadosRelatorio(final ParametrosWhere parametros)
		throws Exception
	{
		// Generation runs in a MultitecSwingThread showing "Aguarde... ". execucao assigns the
		// inherited print field and numPaginasRelatorio, then returns true.
		new MultitecSwingThread("Aguarde... ", true)
		{
			@Override
			public boolean execucao()
				throws Exception, ThreadCanceladaException
			{
				CGS0302L1BO cgs0302L1BO = ProcessoMultitec.factory.getCGS0302L1BO();
				
				// The business object receives this thread's control object before querying.
				cgs0302L1BO.setControleThread(getControleThread());
				// The selected ordering radio chooses between the two business queries. Both get
				// the same range filter and report parameters.
				if (rdoOrdemCodigo.isSelected())
				{
					print = cgs0302L1BO.getDadosRelatorioOrderByCodigo(parametros, getParametros());
				}
				else
				{
					print = cgs0302L1BO.getDadosRelatorioOrderAlfabetica(parametros, getParametros());
				}
				// A null pages list counts as zero pages, so posImprimir can still add the count.
				// For example, 5 pages gives 5.
				numPaginasRelatorio = (print.getPages() != null ? print.getPages().size() : 0); 
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Acts only when printing actually happened and the attach box is ticked. Any failure is shown
	 * through TelaErro and not rethrown, so the print result stands.
	 */
	protected void posImprimir(final PrintEvent e)
	{
		try
		{
			if (e.isPrinted() && chkAnexarDiario.isSelected())
			{
				// The next starting page is the current start plus the pages just printed. For
				// example, start 10 plus 5 pages gives 15, which is shown in the field, saved as
				// the string "15" and kept in ultPagDiario.
				Integer integer = txtNumPagInicial.getValorInteger().intValue() + numPaginasRelatorio.intValue();
				txtNumPagInicial.setValor(integer);
				ProcessoMultitec.factory.getAb01BO().atualizarParametro("ULTPAGDIARIO", "SGC", "" + integer);
				// Keeping the in-memory copy in step means unticking and re-ticking the box shows
				// the new value without reloading.
				ultPagDiario = new Decimal(integer.intValue());
			}
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao atualizar o parâmetro da última página impressa.");
		}
	}
	
	private void chkAnexarDiarioItemStateChanged(final ItemEvent e)
	{
		// Ticked: numbering resumes from the last diary page. Unticked: it resets to 0.
		if (chkAnexarDiario.isSelected())
		{
			txtNumPagInicial.setValor(ultPagDiario.intValue());
		}
		else
		{
			txtNumPagInicial.setValor(0);
		}
	}

	/**
	 * The getters below only return the components created in initComponents and have no other
	 * logic.
	 */
	public ButtonList getBtlAb21()
	{
		return btlAb21;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabelAb21codigoFin()
	{
		return labelAb21codigoFin;
	}

	public Label getLabelAb21codigoIni()
	{
		return labelAb21codigoIni;
	}

	public Label getLblAb21nomeFin()
	{
		return lblAb21nomeFin;
	}

	public Label getLblAb21nomeIni()
	{
		return lblAb21nomeIni;
	}

	public TextFieldNavegacao getNvgAb21codigoFin()
	{
		return nvgAb21codigoFin;
	}

	public TextFieldNavegacao getNvgAb21codigoIni()
	{
		return nvgAb21codigoIni;
	}

	public Panel getPanel1()
	{
		return panel1;
	}

	public Panel getPanel3()
	{
		return panel3;
	}

	public Panel getPnlControleAb21()
	{
		return pnlControleAb21;
	}

	public RadioButton getRdoImpressaoFolha()
	{
		return rdoImpressaoFolha;
	}

	public RadioButton getRdoImpressaoPagina()
	{
		return rdoImpressaoPagina;
	}

	public RadioButton getRdoOrdemAlfabetica()
	{
		return rdoOrdemAlfabetica;
	}

	public RadioButton getRdoOrdemCodigo()
	{
		return rdoOrdemCodigo;
	}

	public Panel getPanel2()
	{
		return panel2;
	}

	public CheckBox getChkAnexarDiario()
	{
		return chkAnexarDiario;
	}

	public TextFieldInteger getTxtNumPagInicial()
	{
		return txtNumPagInicial;
	}

}
