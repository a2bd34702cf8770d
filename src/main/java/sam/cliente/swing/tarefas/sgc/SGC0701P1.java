/*
 * Posts programmed-entry spreadsheets into an accounting lot. The user picks a name range of
 * spreadsheets (Eb06), a month/year, a lot name, a lot date and a posting date. On Ok the dialog
 * loads the Eb061 entries for that month, year and range and sums their values. It then builds a
 * new Eb07 lot or reuses an existing one after access and confirmation checks. After a final
 * confirmation the entries and lot go to SGC0701P1BO in a background MultitecSwingThread. The
 * dialog closes only when that thread reports success.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0701P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb061DAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.exception.UniqueConstraintException;
import sam.vo.sgc.Eb06;
import sam.vo.sgc.Eb061;
import sam.vo.sgc.Eb07;

/**
 * Este programa tem como objetivo contabilizar planilhas de lançamentos.
 */
public class SGC0701P1 extends TelaProcesso {

	private Panel panel1;
	private Label label5;
	/**
	 * Initial end of the spreadsheet name range; bound to controleEb06Ini through the "eb06nome"
	 * property.
	 */
	private TextFieldNavegacao nvgEb06nomeIni;
	private Label label6;
	private TextFieldNavegacao nvgEb06nomeFim;
	private ButtonList btlEb06;
	private Panel panel2;
	private Label label2;
	private TextFieldString txtEb061lote;
	private Label label3;
	/**
	 * Its date becomes the lot date only when a new Eb07 is built; a reused lot keeps its stored
	 * data apart from the value.
	 */
	private TextFieldData txtEb061data;
	private Label label4;
	/**
	 * Read inside the background thread and passed to the business object as the posting date for
	 * the entries.
	 */
	private TextFieldData txtDtLcto;
	private Button btnOk;
	private Panel panel3;
	/**
	 * Only the month and year of this field are read, to filter the Eb061 entries.
	 */
	private TextFieldData txtEb06data;
	
    /**
     * Looks up an existing lot by the typed lot name; eb061Dao supplies the entries of the chosen
     * period and range.
     */
    private Eb07DAO eb07Dao;
    private Eb061DAO eb061Dao;
    /**
     * The Ini and Fim controls form the range pair used by btlEb06 and linked in windowLoad.
     */
    private ControleDeNavegacao controleEb06Ini;
    private ControleDeNavegacao controleEb06Fim;
    	
	/**
	 * super(dialog) sets the owner before initComponents, which centers the window on getOwner();
	 * modality is switched on only after the layout is packed.
	 */
	public SGC0701P1(Dialog dialog) {
		super(dialog);
		setTitle("SGC0701P1 - Contabilizar Planilha de Lan\u00e7amentos Programados"); //$NON-NLS-1$
		this.initComponents();
		this.setModal(true);
	}
	
	/**
	 * Builds the UI with absolute positioning (null layouts), then sets up the date fields, the
	 * DAOs, the navigation controls and the focus order.
	 */
	protected void initComponents() {
		

		panel1 = new Panel();
		label5 = new Label();
		nvgEb06nomeIni = new TextFieldNavegacao();
		label6 = new Label();
		nvgEb06nomeFim = new TextFieldNavegacao();
		btlEb06 = new ButtonList();
		panel2 = new Panel();
		label2 = new Label();
		txtEb061lote = new TextFieldString();
		label3 = new Label();
		txtEb061data = new TextFieldData();
		label4 = new Label();
		txtDtLcto = new TextFieldData();
		btnOk = new Button();
		panel3 = new Panel();
		txtEb06data = new TextFieldData();

		//======== this ========
		setResizable(false);
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Planilha", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label5 ----
			label5.setText("Inicial");
			label5.setVerticalAlignment(SwingConstants.BOTTOM);
			panel1.add(label5);
			label5.setBounds(7, 17, label5.getPreferredSize().width, 20);

			//---- nvgEb06nomeIni ----
			nvgEb06nomeIni.setMaxLength(30);
			panel1.add(nvgEb06nomeIni);
			nvgEb06nomeIni.setBounds(39, 17, 243, nvgEb06nomeIni.getPreferredSize().height);

			//---- label6 ----
			label6.setText("Final");
			label6.setVerticalAlignment(SwingConstants.BOTTOM);
			panel1.add(label6);
			label6.setBounds(7, 42, 27, 20);

			//---- nvgEb06nomeFim ----
			nvgEb06nomeFim.setMaxLength(30);
			panel1.add(nvgEb06nomeFim);
			nvgEb06nomeFim.setBounds(39, 42, 243, nvgEb06nomeFim.getPreferredSize().height);

			//---- btlEb06 ----
			panel1.add(btlEb06);
			btlEb06.setBounds(285, 25, 40, 31);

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
		panel1.setBounds(4, 1, 331, 70);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Dados para Contabiliza\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- label2 ----
			label2.setText("Lote");
			label2.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label2);
			label2.setBounds(12, 22, 114, 20);

			//---- txtEb061lote ----
			txtEb061lote.setMaxLength(10);
			txtEb061lote.setPattern('U');
			panel2.add(txtEb061lote);
			txtEb061lote.setBounds(151, 22, 79, txtEb061lote.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Data do Lote");
			label3.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label3);
			label3.setBounds(12, 47, 114, 20);
			panel2.add(txtEb061data);
			txtEb061data.setBounds(151, 47, 103, txtEb061data.getPreferredSize().height);

			//---- label4 ----
			label4.setText("Data dos Lan\u00e7amentos");
			label4.setVerticalAlignment(SwingConstants.BOTTOM);
			panel2.add(label4);
			label4.setBounds(12, 72, 114, 20);
			panel2.add(txtDtLcto);
			txtDtLcto.setBounds(151, 72, 103, txtDtLcto.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		}
		contentPane.add(panel2);
		panel2.setBounds(4, 72, 266, 99);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(273, 142, 93, 25);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "M\u00eas/Ano", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- txtEb06data ----
			txtEb06data.setPreferredSize(new Dimension(27, 20));
			panel3.add(txtEb06data);
			txtEb06data.setBounds(9, 29, 81, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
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
		}
		contentPane.add(panel3);
		panel3.setBounds(335, 1, 99, 70);

		{ // compute preferred size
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
		// pack() must follow the preferred-size step, and centering must follow pack(), so the
		// final size is used for placement.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Campo de mês/ano
		txtEb06data.setPattern(2);
		txtEb06data.setExibeDefault(true);
		txtEb061data.setExibeDefault(true);
		txtDtLcto.setExibeDefault(true);
		
		
		
		//-------------------------------------------------
		eb07Dao = RootDAO.factory.getEb07DAO();
		eb061Dao = RootDAO.factory.getEb061DAO();
		
		//-------------------------------------------------
        //Cria o ControleDeNavegacao da consulta de navegacao.
        controleEb06Ini = new ControleDeNavegacao(Eb06.class);
        //Informa qual o textFieldNavegacao irá integrar o ControleDeNavegacao 
        controleEb06Ini.adicionaComponente(nvgEb06nomeIni, "eb06nome");
        
        //Cria o ControleDeNavegacao da consulta de navegacao.
        controleEb06Fim = new ControleDeNavegacao(Eb06.class);
        // Both controls search the same "eb06nome" property, so the two fields differ only as the
        // lower and upper end of the range.
        controleEb06Fim.adicionaComponente(nvgEb06nomeFim, "eb06nome");
        
		// The button list gets both controls; its getWhereInicialFinal() later supplies the range
		// filter for the entry query. The lookup shows name and the initial and final validity
		// columns.
		btlEb06.configurarButtonList(this, "Planilha de Lan\u00e7amentos Programados",
				new String[]{"eb06nome;Nome","eb06dti;Vig\u00eancia Inicial","eb06dtf;Vig\u00eancia Final"},
				controleEb06Ini,controleEb06Fim);
		
		// Focus starts on the initial name and then follows the screen order; the month/year field
		// comes after the button list.
		super.setComponenteFocoInicial(nvgEb06nomeIni);
		super.setFocusOrder(nvgEb06nomeIni, nvgEb06nomeFim, btlEb06, txtEb06data,
				 txtEb061lote, txtEb061data, txtDtLcto, btnOk);
	}

	@Override
	protected void windowLoad() {
        // Ties the initial and final controls together once the window loads.
        ControleDeNavegacao.inicialFinal(controleEb06Ini, controleEb06Fim);
	}
	
	
	/**
	 * Validates the input, gathers and totals the entries, and prepares the lot before handing off
	 * to contabilizarPlanilha. Every early return leaves the dialog open for correction. Any
	 * exception is routed to TelaErro.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try
        {
			/* txtEb061lote é o único campo obrigatório */
	        /* Caso tenha sido informado, a validação irá verificar se já existe um registro no banco
	         * com este lote.
	         */
	        if (txtEb061lote.getValorString() == null) {
	            Mensagem.exibirMensagem("\u00c9 necess\u00e1rio informar o nome do lote.", TipoMensagem.WARNING); //$NON-NLS-1$
	            txtEb061lote.requestFocus();
	            return;
	        } 
	        //-------------------------------------------------------------------------------------------------------------
	        List list = eb061Dao.findByMesAnoPlanilha(txtEb06data.getValorCalendar().get(Calendar.MONTH)+1,
	        										txtEb06data.getValorCalendar().get(Calendar.YEAR),
	        										btlEb06.getWhereInicialFinal());
	        // With no entries nothing is posted and no lot is created or changed.
	        if(list == null || list.size() == 0){
	        	Mensagem.exibirMensagem("Nenhum lan\u00e7amento a ser contabilizado no per\u00edodo informado.", TipoMensagem.INFORMATION);
	            return;
	        }	
	        
	        /* Calcula o total dos lançamentos */
	        Decimal totalCalculado = new Decimal(0.0);
	        for (Iterator<Eb061> i = list.iterator(); i.hasNext();) {
	        	Eb061 eb = i.next();
				totalCalculado = totalCalculado.sum(eb.getEb061valor());
			}
	         
	        
	        //Verificar se o lote informado existe
	        Eb07 eb07 = eb07Dao.findByUniqueKey(txtEb061lote.getValorString());
	        
	        // New lot: its value is just this batch's total, with status 1, origin 0 and the
	        // logged-in user as creator and access level source.
	        if (eb07 == null) {
	        	eb07 = new Eb07();
	        	SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
	        	// Log text is the current day, month and year as eight digits with no separators,
	        	// then ";" and the user's aa30user.
	        	String format = sdf.format(new Date()) +";"+ getVariaveisDoSistema().getUsuarioLogado().getAa30user();
	        	
	        	eb07.comporEntidade(
	        			getVariaveisDoSistema().getEmpresaCentralizadora(eb07.getNomeEmpCentralizadora()),//EMPRESA CENTRALIZADORA
						txtEb061lote.getValorString(), //NOME DO LOTE
						txtEb061data.getValorDate(), //DATA DO LOTE
						totalCalculado, //VALOR DO LOTE
						1, //STATUS = 1
	        			0, //ORIGEM DO LANÇAMENTO FINANCEIRO = 0 
	        			new Date(), //DATA DE INCLUSÃO = DIA ATUAL
	        			"L\u00c7TOS. PROGRAMADOS", //HISTÓRICO PADRÃO = PROGRAMADOS
	        			getVariaveisDoSistema().getUsuarioLogado(), //USUÁRIO DE INCLUSÃO = USUÁRIO LOGADO
	        			format, //LOG = "ddMMyyyy;usuário"
	        			getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());//NÍVEL DE ACESSO = NÍVEL DEFAULT DO USUÁRIO LOGADO
	        } else {
	        	// Access is checked before the reuse question, so a user without access is never
	        	// offered reuse.
	        	if (!RootDAO.userPossuiAcessoAoRegistro(eb07)) {
                    Mensagem.exibirMensagem("Lote j\u00e1 existe, por\u00e9m o usu\u00e1rio logado n\u00e3o pode acess\u00e1-lo.", TipoMensagem.INFORMATION); //$NON-NLS-1$
                    txtEb061lote.requestFocus();
                    return;
                }
	        	
	        	// Only NO_OPTION aborts; any other return value goes on to reuse the lot.
	        	if (Mensagem.exibirMensagem("Lote j\u00e1 existe. Deseja reutiliz\u00e1-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) { //$NON-NLS-1$
                    txtEb061lote.requestFocus();
                    return;
                }
	        	
	        	/* Calcula o total do lote somando o valor
	        	 * da base de dados com o total calculado.
	        	 */
	        	eb07.setEb07valor(eb07.getEb07valor().sum(totalCalculado));
	        }
	        
	        // The same list that was totaled is passed on, so the lot value and the posted entries
	        // match.
	        contabilizarPlanilha(eb07, list);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao validar dados para contabiliza\u00e7\u00e3o das planilhas."); //$NON-NLS-1$
        }
	}

	/**
	 * Asks for confirmation and then runs the posting in a MultitecSwingThread. Parameters are
	 * final because the anonymous thread class captures them. ValidacaoException is shown as a
	 * warning message, and any other exception goes to TelaErro.
	 */
	private void contabilizarPlanilha(final Eb07 lote, final List<Eb061> eb061s) {
		try {
            /* Exibe uma caixa de mensagem perguntando
             * ao operador se os lotes realmente devem
             * ser contabilizados.
             */
			if (Mensagem.exibirMensagem("Confirma a contabiliza\u00e7\u00e3o das planilhas selecionadas?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) { return; }

			/* Inicia a thread de contabilização */
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ",true) { //$NON-NLS-1$
				// Allows exactly one retry of the whole execution after a matching
				// unique-constraint failure.
				private boolean repetiu = false;

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A fresh business object is fetched on each run, including the retry, and
					// given the thread's control so the work can respond to cancellation.
					SGC0701P1BO bo = ProcessoMultitec.factory.getSGC0701P1BO();
					bo.setControleThread(getControleThread());
					try{
						bo.contabilizarPlanilha(lote, eb061s, txtDtLcto.getValorDate());
					}catch (UniqueConstraintException ue) {
						// Only the constraint named Eb071uk (case-insensitive) triggers the retry,
						// and only the first time. A second failure, or any other constraint, is
						// rethrown.
						if(!repetiu && ue.getConstraintName().equalsIgnoreCase("Eb071uk")) { //$NON-NLS-1$
							repetiu = true;
							return this.execucao();
						}
						else
							throw ue;
					}
					// Reached only when the business call finishes without an exception.
					return true;
				}
			};
			
			// On true the success message is shown and the dialog is disposed. On false no message
			// is shown and the dialog stays open.
			if(thread.iniciaExecucao()){
				Mensagem.exibirMensagem("Planilhas contabilizadas com sucesso."); //$NON-NLS-1$
				dispose();
			}
		}catch(ValidacaoException v){
			Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
		}
		
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao contabilizar planilhas."); //$NON-NLS-1$
        }
	}

	/**
	 * These getters return the live component fields themselves, so callers act on the dialog's
	 * own widgets.
	 */
	public ButtonList getBtlEb06() {
		return btlEb06;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPanel3() {
		return panel3;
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

	public Label getLabel6() {
		return label6;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldData getTxtDtLcto() {
		return txtDtLcto;
	}

	public TextFieldData getTxtEb061data() {
		return txtEb061data;
	}

	public TextFieldString getTxtEb061lote() {
		return txtEb061lote;
	}

	public TextFieldData getTxtEb06data() {
		return txtEb06data;
	}

	public TextFieldNavegacao getNvgEb06nomeFim() {
		return nvgEb06nomeFim;
	}

	/**
	 * The initial name field is also the component that gets the initial focus.
	 */
	public TextFieldNavegacao getNvgEb06nomeIni() {
		return nvgEb06nomeIni;
	}
}
