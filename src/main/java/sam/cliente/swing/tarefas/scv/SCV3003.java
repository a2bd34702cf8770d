/*
 * A Swing task screen lets the user pick an XML order file and an XSD schema, check one against
 * the other, and then import the file through SCV3003BO. isTarefaValida reads the default XSD and
 * XML paths from parameters with key group "SCV". Both buttons run their work inside a
 * MultitecSwingThread. A successful import lists the generated documents in SRF2001P1 and closes
 * this screen. The import repeats the schema check before it processes anything, so a file that
 * fails validation never reaches importarXML.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3003BO;
import sam.business.srf.SRF0211BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.tarefas.srf.SRF2001P1;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab18;

/**
 * Screen for the SCV3003 task, built on TelaProcesso. It uses absolute positioning, so every
 * component's place is fixed by its setBounds call.
 */
public class SCV3003 extends TelaProcesso
{
	private Panel pnlDadosEntidade;
	private RadioButton rdoEntidadeCadastro;
	private RadioButton rdoEntidadeXML;
	private Panel pnlDadosItem;
	private RadioButton rdoItemCadastro;
	private RadioButton rdoItemXML;
	private CheckBox chkManterNumeracao;
	private CheckBox chkTotalizarItens;
	private Label label1;
	private TextFieldNavegacao nvgEa01pcd;
	private Label lblAb18descr;
	private Panel panel10;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnImportar;
	private Label label11;
	private TextFieldArquivo txtPastaXSD;
	private Button btnValidar;
	private Label label13;
	private TextFieldArquivo txtBackup;
    private CheckBox chkExecutarFormula;
    private Panel panel1;
    private RadioButton rdoRepCadastro;
    private RadioButton rdoRepXML;
    private ControleDeNavegacao controleEa01pcd;
    /**
     * Parameter PATHLOCALARQXSDPED as read in isTarefaValida; initComponents copies this field
     * into txtPastaXSD.
     */
    private String pathLocalArqXSDPED;
    /**
     * Parameter PATHLOCALXMLPED as read in isTarefaValida; initComponents copies this field into
     * txtPasta.
     */
    private String pathLocalXMLPED;
    /**
     * The background import thread writes this list. The success branch on the event side reads it
     * and then sets it back to null, so one import's result cannot carry over into the next.
     */
    private List<String> docsGerados = null;
	/**
	 * Construtor
	 * 
	 * @param owner
	 */
	public SCV3003(Frame owner)
	{
		super(owner);
		
		super.setTitle("SCV3003 - Gerar Pedidos a Partir de XML Padrão SAM");
		
		// Creates, places and wires every component; the getters below return null until this has
		// run.
		initComponents();
	}
	
	protected void initComponents()
	{
		pnlDadosEntidade = new Panel();
		rdoEntidadeCadastro = new RadioButton();
		rdoEntidadeXML = new RadioButton();
		pnlDadosItem = new Panel();
		rdoItemCadastro = new RadioButton();
		rdoItemXML = new RadioButton();
		chkManterNumeracao = new CheckBox();
		chkTotalizarItens = new CheckBox();
		label1 = new Label();
		nvgEa01pcd = new TextFieldNavegacao();
		lblAb18descr = new Label();
		panel10 = new Panel();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnImportar = new Button();
		label11 = new Label();
		txtPastaXSD = new TextFieldArquivo();
		btnValidar = new Button();
		label13 = new Label();
		txtBackup = new TextFieldArquivo();
        chkExecutarFormula = new CheckBox();
        panel1 = new Panel();
        rdoRepCadastro = new RadioButton();
        rdoRepXML = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout manager, setBounds is the only thing that places a component; adding
		// or resizing a field means editing its coordinates by hand.
		contentPane.setLayout(null);

		//======== pnlDadosEntidade ========
		{
			pnlDadosEntidade.setBorder(new TitledBorder(null, "Dados da Entidade:", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDadosEntidade.setLayout(null);

			//---- rdoEntidadeCadastro ----
			rdoEntidadeCadastro.setText("do Cadastro");
			rdoEntidadeCadastro.setSelectDefault(true);
			rdoEntidadeCadastro.setSelected(true);
			pnlDadosEntidade.add(rdoEntidadeCadastro);
			rdoEntidadeCadastro.setBounds(new Rectangle(new Point(16, 17), rdoEntidadeCadastro.getPreferredSize()));

			//---- rdoEntidadeXML ----
			rdoEntidadeXML.setText("do XML");
			pnlDadosEntidade.add(rdoEntidadeXML);
			rdoEntidadeXML.setBounds(new Rectangle(new Point(16, 40), rdoEntidadeXML.getPreferredSize()));

			{ // compute preferred size
				// Makes the preferred size the furthest right and bottom edge of any child, plus
				// the right and bottom insets. Child bounds are already in panel coordinates, so
				// the left and top insets are included. Example: rdoEntidadeXML at y=40 with
				// preferred height h gives height 40+h+insets.bottom.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDadosEntidade.getComponentCount(); i++)
				{
					Rectangle bounds = pnlDadosEntidade.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDadosEntidade.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDadosEntidade.setMinimumSize(preferredSize);
				pnlDadosEntidade.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDadosEntidade);
		// The fixed bounds set here place the panel on the content pane; its computed preferred
		// size only feeds the outer pack.
		pnlDadosEntidade.setBounds(3, 1, 161, 66);

		//======== pnlDadosItem ========
		{
			pnlDadosItem.setBorder(new TitledBorder(null, "Dados do Item:", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDadosItem.setLayout(null);

			//---- rdoItemCadastro ----
			rdoItemCadastro.setText("do Cadastro");
			rdoItemCadastro.setSelectDefault(true);
			rdoItemCadastro.setSelected(true);
			pnlDadosItem.add(rdoItemCadastro);
			rdoItemCadastro.setBounds(new Rectangle(new Point(16, 18), rdoItemCadastro.getPreferredSize()));

			//---- rdoItemXML ----
			rdoItemXML.setText("do XML");
			pnlDadosItem.add(rdoItemXML);
			rdoItemXML.setBounds(new Rectangle(new Point(16, 40), rdoItemXML.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDadosItem.getComponentCount(); i++)
				{
					Rectangle bounds = pnlDadosItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDadosItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDadosItem.setMinimumSize(preferredSize);
				pnlDadosItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDadosItem);
		pnlDadosItem.setBounds(167, 1, 161, 66);

		//---- chkManterNumeracao ----
		chkManterNumeracao.setText("Manter numera\u00e7\u00e3o do pedido");
		// Starts checked; chkTotalizarItens below does the same, but chkExecutarFormula does not.
		chkManterNumeracao.setSelected(true);
		chkManterNumeracao.setSelectDefault(true);
		contentPane.add(chkManterNumeracao);
		chkManterNumeracao.setBounds(496, 10, 160, 18);

		//---- chkTotalizarItens ----
		chkTotalizarItens.setText("Totalizar Itens");
		chkTotalizarItens.setSelected(true);
		chkTotalizarItens.setSelectDefault(true);
		contentPane.add(chkTotalizarItens);
		chkTotalizarItens.setBounds(496, 46, 87, 18);

		//---- label1 ----
		label1.setText("Par\u00e2metro de C\u00e1lculo");
		contentPane.add(label1);
		label1.setBounds(7, 77, 102, 14);

		//---- nvgEa01pcd ----
		nvgEa01pcd.setMaxLength(5);
		contentPane.add(nvgEa01pcd);
		nvgEa01pcd.setBounds(112, 72, 64, 20);

		//---- lblAb18descr ----
		lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb18descr);
		// The lowered bevel makes the label look like a read-only field; the navigation control
		// fills it with the description of the chosen Ab18.
		lblAb18descr.setBounds(177, 72, 531, 20);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Valida\u00e7\u00e3o/Importa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);
			panel10.add(txtPasta);
			// The field for the XML file path; both actions read it with getValorString.
			txtPasta.setBounds(9, 70, 568, 21);

			//---- label10 ----
			label10.setText("Local/nome do arquivo  XML");
			panel10.add(label10);
			label10.setBounds(9, 55, 248, 13);

			//---- btnImportar ----
			btnImportar.setText("Importar");
			btnImportar.setMnemonic('I');
			btnImportar.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					btnImportarActionPerformed(e);
				}
			});
			panel10.add(btnImportar);
			btnImportar.setBounds(584, 61, 117, 30);

			//---- label11 ----
			label11.setText("Local/nome do arquivo  XSD de valida\u00e7\u00e3o");
			panel10.add(label11);
			label11.setBounds(9, 16, 248, 13);
			panel10.add(txtPastaXSD);
			txtPastaXSD.setBounds(9, 30, 568, 21);

			//---- btnValidar ----
			btnValidar.setText("Validar");
			btnValidar.setMnemonic('V');
			btnValidar.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					btnValidarActionPerformed(e);
				}
			});
			panel10.add(btnValidar);
			btnValidar.setBounds(584, 21, 117, 30);

			//---- label13 ----
			label13.setText("Local/pasta de backup para onde o arquivo ser\u00e1 movido ap\u00f3s ser importado. Deixar em branco caso n\u00e3o deseje o procedimento.");
			panel10.add(label13);
			label13.setBounds(9, 94, 656, 14);
			panel10.add(txtBackup);
			txtBackup.setBounds(9, 109, 693, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel10.getComponentCount(); i++)
				{
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		panel10.setBounds(3, 96, 709, 136);

        //---- chkExecutarFormula ----
        chkExecutarFormula.setText("Executar F\u00f3rmula");
        chkExecutarFormula.setSelectDefault(true);
        contentPane.add(chkExecutarFormula);
        // This box has no setSelected(true), so formula execution starts off, unlike the other two
        // boxes.
        chkExecutarFormula.setBounds(new Rectangle(new Point(496, 28), chkExecutarFormula.getPreferredSize()));

        //======== panel1 ========
        {
            // The third source-choice panel, for representative data; it sits to the right of the
            // entity and item panels at x=331.
            panel1.setBorder(new TitledBorder(null, "Dados de Representante:", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- rdoRepCadastro ----
            rdoRepCadastro.setText("do Cadastro");
            rdoRepCadastro.setSelectDefault(true);
            rdoRepCadastro.setSelected(true);
            panel1.add(rdoRepCadastro);
            rdoRepCadastro.setBounds(new Rectangle(new Point(17, 18), rdoRepCadastro.getPreferredSize()));

            //---- rdoRepXML ----
            rdoRepXML.setText("do XML");
            panel1.add(rdoRepXML);
            rdoRepXML.setBounds(new Rectangle(new Point(17, 39), rdoRepXML.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++)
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
        }
        contentPane.add(panel1);
        panel1.setBounds(331, 1, 161, 66);

		{ // compute preferred size
			// The same edge-based calculation for the whole content pane; pack() below uses this
			// preferred size to size the dialog.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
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
		// pack() fixes the window size from the content pane's preferred size; centering on the
		// owner must come after pack() so the final size is known.
		pack();
		setLocationRelativeTo(getOwner());

		// Each group makes its pair of radio buttons mutually exclusive: Cadastro or XML for
		// entity, item and representative.
		ButtonGroup bgEntidade = new ButtonGroup();
		bgEntidade.add(rdoEntidadeCadastro);
		bgEntidade.add(rdoEntidadeXML);
		ButtonGroup bgItem = new ButtonGroup();
		bgItem.add(rdoItemCadastro);
		bgItem.add(rdoItemXML);
        ButtonGroup bgRep = new ButtonGroup();
        bgRep.add(rdoRepCadastro);
        bgRep.add(rdoRepXML);

		// Links the code field to Ab18 through property ab18codigo and shows ab18descr in the
		// label; getObjeto() later supplies the Ab18 passed to the import.
		controleEa01pcd = new ControleDeNavegacao(Ab18.class);
		controleEa01pcd.adicionaComponente(nvgEa01pcd, "ab18codigo");
		controleEa01pcd.adicionaComponente(lblAb18descr, "ab18descr");
		
		// The backup chooser accepts only folders, while the XSD and XML choosers are limited to
		// their file extensions.
		txtBackup.setDialogMode(JFileChooser.DIRECTORIES_ONLY);
		txtPastaXSD.setExtensoesPermitidas(new String[] { "xsd" });
		txtPastaXSD.setValor(pathLocalArqXSDPED);
		txtPasta.setExtensoesPermitidas(new String[] { "xml" });
		txtPasta.setValor(pathLocalXMLPED);
		
		super.setComponenteFocoInicial(rdoEntidadeCadastro);
		
		// Tab order runs through the three source choices, then the options, the parameter code
		// and the paths, and ends at the two action buttons.
		super.setFocusOrder(rdoEntidadeCadastro, rdoEntidadeXML, rdoItemCadastro, rdoItemXML, 
				rdoRepCadastro, rdoRepXML, chkManterNumeracao, chkExecutarFormula, chkTotalizarItens, 
				nvgEa01pcd, txtPastaXSD, txtPasta, txtBackup, btnValidar, btnImportar);
	}
	
	@Override
	protected boolean isTarefaValida()
	{
		try
		{
			// Each path comes from findOneStringByCcp with a parameter name and the group "SCV".
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			pathLocalArqXSDPED = ab01DAO.findOneStringByCcp("PATHLOCALARQXSDPED", "SCV");
			pathLocalXMLPED = ab01DAO.findOneStringByCcp("PATHLOCALXMLPED", "SCV");
			
			// Returning true lets the task go ahead; both catch branches return false.
			return true;
		}
		catch (MultitecRuntimeException e)
		{
			// A MultitecRuntimeException is shown as a warning with its own message, not as an
			// error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		}
		catch (Exception e)
		{
			// Any other exception goes to the error screen and then falls through to the final
			// return false.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		return false;
	}
	
	private void btnValidarActionPerformed(ActionEvent e)
	{
		try
		{
			// Runs the check in a cancellable background thread with a wait message; the success
			// message appears only when iniciaExecucao() returns true.
			if(new MultitecSwingThread("Aguarde... Validando Schema (XSD) do arquivo XML", true)
			{
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					SRF0211BO srf0211BO = ProcessoMultitec.factory.getSRF0211BO();
					// Hands the thread's control object to the business object before the call
					// that uses it.
					srf0211BO.setControleThread(getControleThread());
					
					//Executando a validação:
					srf0211BO.validarSchemaXML(txtPasta.getValorString(), txtPastaXSD.getValorString(), 
							"XMLSchemaPedido.xsd");
					
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Validação do Schema (XSD) do arquivo XML realizado com sucesso!");
			}
		}
		catch (ValidacaoException ex)
		{
			// A ValidacaoException, such as a schema mismatch, becomes a warning showing its
			// message instead of the generic error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			TelaErro.trataErro(ex, "Erro ao validar Schema (XSD) do arquivo XML.");
		}
	}

	private void btnImportarActionPerformed(ActionEvent e)
	{
		try
		{
			// Only an explicit No stops here; any other return value from the dialog goes on to
			// the import.
			if(Mensagem.exibirMensagem("Confirma a importação do arquivo XML?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
				return;
			
			// All work below runs off the event thread; its result is passed back only through
			// docsGerados and the return value of iniciaExecucao().
			if(new MultitecSwingThread("Aguarde... Importando arquivo XML", true)
			{
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// The import and validation business objects each get the same thread control
					// object.
					SCV3003BO scv3003BO = ProcessoMultitec.factory.getSCV3003BO();
					scv3003BO.setControleThread(getControleThread());
					
					//Validar arquivo:
					SRF0211BO srf0211BO = ProcessoMultitec.factory.getSRF0211BO();
					srf0211BO.setControleThread(getControleThread());
					
					//Executando a validação:
					srf0211BO.validarSchemaXML(txtPasta.getValorString(), txtPastaXSD.getValorString(), 
							"XMLSchemaPedido.xsd");
					
					//Realizando o processamento (importação):
					docsGerados = scv3003BO.importarXML(txtPasta.getValorString(), txtBackup.getValorString(),
							rdoEntidadeCadastro.isSelected(), rdoItemCadastro.isSelected(), 
                            rdoRepCadastro.isSelected(), (Ab18) controleEa01pcd.getObjeto(), 
                            chkTotalizarItens.isSelected(), chkManterNumeracao.isSelected(), 
                            chkExecutarFormula.isSelected());
					
					// True marks the import as complete, which lets the success branch show the
					// documents and close the screen.
					return true;
				}
			}.iniciaExecucao())
			{
				// Runs only after the thread reports success; on a warning or an error the screen
				// stays open with its entries kept.
				Mensagem.exibirMensagem("Importação do arquivo XML realizado com sucesso!");
				
				//Exibindo os documentos gerados:
				if(docsGerados != null && docsGerados.size() > 0)
				{
					(new SRF2001P1(this, docsGerados)).setVisible(true);
				}
				docsGerados = null;
				// Closes this screen once the import has succeeded.
				dispose();
			}
		}
		catch (ValidacaoException ex)
		{
			// Validation problems found during the import become a warning, just as in
			// btnValidarActionPerformed.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception ex)
		{
			// Any other failure, including one from importarXML, goes to the error screen with
			// this fixed text.
			TelaErro.trataErro(ex, "Erro ao gerar arquivo XML.");
		}
	}

	/**
	 * The getters return the components built in initComponents. The representative radios, the
	 * formula box, txtBackup and the navigation control have no getter.
	 */
	public Panel getPnlDadosEntidade()
	{
		return pnlDadosEntidade;
	}

	public RadioButton getRdoEntidadeCadastro()
	{
		return rdoEntidadeCadastro;
	}

	public RadioButton getRdoEntidadeXML()
	{
		return rdoEntidadeXML;
	}

	public Panel getPnlDadosItem()
	{
		return pnlDadosItem;
	}

	public RadioButton getRdoItemCadastro()
	{
		return rdoItemCadastro;
	}

	public RadioButton getRdoItemXML()
	{
		return rdoItemXML;
	}

	public CheckBox getChkManterNumeracao()
	{
		return chkManterNumeracao;
	}

	public CheckBox getChkTotalizarItens()
	{
		return chkTotalizarItens;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public TextFieldNavegacao getNvgEa01pcd()
	{
		return nvgEa01pcd;
	}

	public Label getLblAb18descr()
	{
		return lblAb18descr;
	}

	public Panel getPanel10()
	{
		return panel10;
	}

	public TextFieldArquivo getTxtPasta()
	{
		return txtPasta;
	}

	public Label getLabel10()
	{
		return label10;
	}

	public Button getBtnImportar()
	{
		return btnImportar;
	}

	public Label getLabel11()
	{
		return label11;
	}

	public TextFieldArquivo getTxtPastaXSD()
	{
		return txtPastaXSD;
	}

	/**
	 * Returns the Validar button, whose action runs only the schema check, with no import.
	 */
	public Button getBtnValidar()
	{
		return btnValidar;
	}

}
