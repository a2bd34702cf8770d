/*
 * Builds and runs a quotation approval dialog that lists purchase-order quotation lines not yet
 * approved, lets the user select lines, and sends the selected line ids to SCV2002BO for approval.
 * isTarefaValida reads system parameters. It maps value slots 0 to 129 to display names, checks
 * that the document type and its quantity, unit, total and grand-total slots are enabled, and
 * loads the user's approval limit into cotacao. initComponents depends on that state to name and
 * add grid columns. Mostrar fills the grid from Cb0411DAO. A selection listener keeps a running
 * grand total of the selected rows. Aprovar checks each selected row against the limit and rejects
 * duplicate items, then runs the approval in a MultitecSwingThread; double-clicking a row opens
 * SCV2001 for that row's order.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.scv.SCV2002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa301DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb0411DAO;
import sam.dao.scv.Cb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa301;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;
import sam.vo.scv.Cb04;

/**
 * Implementacao da Tarefa SCV2002 - Aprovacao de Cotacoes.
 *
 * PROCESSO:
 * 	SELECT TIPODOCOC - SCV
 * 	VALIDA AB15 COM CAMPOS DE ACORDO COM TIPODOCOC
 * 		IF CAMPODOCQTDE - CAS não existe or not habilitado -> ERRO
 *      IF CAMPODOCUNIT - CAS não existe or not habilitado -> ERRO
 *      IF CAMPODOCTOTAL - CAS não existe or not habilitado -> ERRO
 *      IF CAMPOTOTALGERAL - CAS não existe or not habilitado -> ERRO
 * 	SELECT Cotacao - AA301 COTACAO do usuario logado
 * 	MOSTRAR GRADE
 * 	FILTRO Nr de OC
 * 	FILTRO Data
 */
public class SCV2002 extends TelaProcesso {

	/**
	 * Cria uma nova instância de SCV2002 e define o seu título.
	 *
	 * @category Construtor Padrão
	 * @param frame Janela (Frame) de origem.
	 */
	public SCV2002(Frame frame) {
		super(frame);
		setTitle("SCV2002 - Aprovação de Cotação");
		// initComponents reads mapValores, ab15 and the campo* names filled by isTarefaValida to
		// build the grid's value columns, so that validation must already have stored them when
		// this call runs, or the column loop fails on a null map.
		initComponents();
	}

	/** This method is called from within the constructor to
	 * initialize the form.
	 */
	protected void initComponents() {
		scrCotacoes = new ScrollPane();
		sprCotacoes = new Spread();
		btnMostrar = new Button();
		btnAprovar = new Button();
		label1 = new Label();
		panel1 = new Panel();
		lblBc02num = new Label();
		txtCb04numInicial = new TextFieldInteger();
		lblBc02num2 = new Label();
		txtCb04numFinal = new TextFieldInteger();
		panel2 = new Panel();
		label2 = new Label();
		txtCb04dataInicial = new TextFieldData();
		label3 = new Label();
		txtCb04dataFinal = new TextFieldData();
		panel3 = new Panel();
		nvgAb80codigo = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		label7 = new Label();
		btnSelecionarCotacoesFornecedor = new Button();
		label4 = new Label();
		txtTotalCotacoesSelecionadas = new TextFieldDecimal();
		label5 = new Label();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child keeps the bounds given by setBounds, and each "compute
		// preferred size" block below derives the container's size from those bounds.
		contentPane.setLayout(null);
		
		//======== scrCotacoes ========
		{
			
			//---- sprCotacoes ----
			sprCotacoes.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					// sprCotacoesMouseClicked checks the click count itself, so single clicks
					// reach it but only double clicks open the order.
					sprCotacoesMouseClicked(e);
				}
			});
			scrCotacoes.setViewportView(sprCotacoes);
		}
		contentPane.add(scrCotacoes);
		scrCotacoes.setBounds(3, 82, 980, 537);
		
		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(291, 23, 150, 30);
		
		//---- btnAprovar ----
		btnAprovar.setText("Aprovar");
		btnAprovar.setMnemonic('A');
		btnAprovar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAprovarActionPerformed(e);
			}
		});
		contentPane.add(btnAprovar);
		btnAprovar.setBounds(833, 23, 150, 30);
		
		//---- label1 ----
		label1.setText("<html><b>Selecione as cotações que deseja aprovar");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(516, 66), label1.getPreferredSize()));
		
		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("N\u00famero OC"));
			panel1.setLayout(null);
			
			//---- lblBc02num ----
			lblBc02num.setText("Inicial");
			panel1.add(lblBc02num);
			lblBc02num.setBounds(9, 23, 33, 14);
			
			//---- txtCb04numInicial ----
			txtCb04numInicial.setWorkLong(false);
			txtCb04numInicial.setMaxValue(999999999L);
			panel1.add(txtCb04numInicial);
			txtCb04numInicial.setBounds(43, 16, 72, 21);
			
			//---- lblBc02num2 ----
			lblBc02num2.setText("Final");
			panel1.add(lblBc02num2);
			lblBc02num2.setBounds(9, 42, 33, 14);
			
			//---- txtCb04numFinal ----
			txtCb04numFinal.setWorkLong(false);
			txtCb04numFinal.setMaxValue(999999999L);
			// The final number starts at the same value as setMaxValue, so with no edits Mostrar's
			// number range covers every order number the field accepts.
			txtCb04numFinal.setText("999999999");
			panel1.add(txtCb04numFinal);
			txtCb04numFinal.setBounds(43, 39, 72, 21);
			
			{ // compute preferred size
				// The size is the farthest right and bottom edge of any child plus the right and
				// bottom insets; for example txtCb04numFinal ends at x 43+72=115 and y 39+21=60,
				// so the panel needs 115 by 60 plus its insets.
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
		panel1.setBounds(3, 0, 126, 68);
		
		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Data"));
			panel2.setLayout(null);
			
			//---- label2 ----
			label2.setText("Inicial");
			panel2.add(label2);
			label2.setBounds(8, 20, 32, 14);
			panel2.add(txtCb04dataInicial);
			txtCb04dataInicial.setBounds(42, 13, 100, 21);
			
			//---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(8, 44, 32, 14);
			panel2.add(txtCb04dataFinal);
			txtCb04dataFinal.setBounds(42, 39, 100, 21);
			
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
		panel2.setBounds(131, 0, 153, 68);
		
		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Fornecedor"));
			panel3.setLayout(null);
			
			//---- nvgAb80codigo ----
			nvgAb80codigo.setMaxLength(10);
			panel3.add(nvgAb80codigo);
			nvgAb80codigo.setBounds(10, 19, 99, nvgAb80codigo.getPreferredSize().height);
			
			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			panel3.add(nvgAa80na);
			nvgAa80na.setBounds(114, 19, 170, nvgAa80na.getPreferredSize().height);
			
			//---- label7 ----
			label7.setText("Informar este fornecedor para selecionar suas cotações ");
			panel3.add(label7);
			label7.setBounds(new Rectangle(new Point(10, 42), label7.getPreferredSize()));
			
			//---- btnSelecionarCotacoesFornecedor ----
			btnSelecionarCotacoesFornecedor.setText("OK");
			btnSelecionarCotacoesFornecedor.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnSelecionarCotacoesFornecedorActionPerformed(e);
				}
			});
			panel3.add(btnSelecionarCotacoesFornecedor);
			btnSelecionarCotacoesFornecedor.setBounds(290, 19, 76, 30);
			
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
		panel3.setBounds(449, 3, 376, 61);
		
		//---- label4 ----
		label4.setText("Valor Total Cota\u00e7\u00f5es selecionadas");
		contentPane.add(label4);
		label4.setBounds(671, 629, 173, label4.getPreferredSize().height);
		
		//---- txtTotalCotacoesSelecionadas ----
		txtTotalCotacoesSelecionadas.setMaxCasasDecimais(6);
		txtTotalCotacoesSelecionadas.setEditable(false);
		contentPane.add(txtTotalCotacoesSelecionadas);
		txtTotalCotacoesSelecionadas.setBounds(852, 622, 131, txtTotalCotacoesSelecionadas.getPreferredSize().height);
		
		//---- label5 ----
		label5.setText("Duplo clique para visualizar a Ordem de Compra");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(4, 622), label5.getPreferredSize()));
		
		{ // compute preferred size
			// Here the widest edges are scrCotacoes and txtTotalCotacoesSelecionadas, both ending
			// at x 983, and the bottom row starting at y 622, so pack below sizes the window to
			// roughly 983 wide plus insets.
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
		
		//inicializacoes do programador
		cb0411Dao = RootDAO.factory.getCb0411DAO();
		cb04Dao = RootDAO.factory.getCb04DAO();
		
		//preenche data inicial valor padrao -> primeiro dia do ano de 1900
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.DAY_OF_MONTH,1);
		cal.set(Calendar.MONTH, Calendar.JANUARY);
		cal.set(Calendar.YEAR,1900);
		txtCb04dataInicial.setValor(cal.getTime());
		txtCb04dataInicial.setExibeDefault(true);
		
		//preenche data final valor padrao -> ultimo dia do ano de 2100
		cal.set(Calendar.DAY_OF_MONTH, 31);
		cal.set(Calendar.MONTH, Calendar.DECEMBER);
		cal.set(Calendar.YEAR, 2100);
		txtCb04dataFinal.setValor(cal.getTime());
		txtCb04dataFinal.setExibeDefault(true);
		
		//inclusao das colunas dinamicas
		sprCotacoes.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
										.setNome("Número")
										.setLarguraTexto(9)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaData().setNome("Data")
										.setLarguraTexto(10)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaInteger(false, true, 0L, 990L)
										.setNome("Seq")
										.setEditavel(false)
										.setLarguraTexto(4));
		sprCotacoes.adicionaColuna(new ColunaString(3)
										.setNome("MPS")
										.setEditavel(false)
										.setLarguraTexto(3));
		sprCotacoes.adicionaColuna(new ColunaString(15)
										.setNome("Código")
										.setEditavel(false)
										.setLarguraTexto(15));
		sprCotacoes.adicionaColuna(new ColunaString(20)
										.setNome("Descrição")
										.setEditavel(false)
										.setLarguraTexto(20));
		sprCotacoes.adicionaColuna(new ColunaString(6)
										.setNome("Un Doc")
										.setEditavel(false)
										.setLarguraTexto(6));
		// The header of this column and of the other campo* columns comes from the NOMEVALOR
		// parameter chosen in isTarefaValida, and Mostrar fills these columns by that same name.
		sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
										.setNome(campoDocUnit)
										.setLarguraTexto(14)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
										.setNome(campoQtdeFat)
										.setLarguraTexto(14)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
										.setNome(campoDocQtde)
										.setLarguraTexto(14)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaString(6)
										.setNome("Un Uso")
										.setEditavel(false)
										.setLarguraTexto(6)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
										.setNome("Unit Uso")
										.setLarguraTexto(14)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
				.setNome(campoQtdeSCE)
				.setLarguraTexto(14)
				.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
										.setNome(campoDocTotal)
										.setLarguraTexto(14)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
										.setNome(campoTotalGeral)
										.setLarguraTexto(14)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaString(10)
										.setNome("Entidade")
										.setEditavel(false)
										.setLarguraTexto(10)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaString(20)
										.setNome("Nome Entidade")
										.setEditavel(false)
										.setLarguraTexto(20)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaString(3)
										.setNome("Cond")
										.setEditavel(false)
										.setLarguraTexto(5)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaString(20)
										.setNome("Descrição Cond")
										.setEditavel(false)
										.setLarguraTexto(20)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaInteger(false, true, 0L, 999L)
										.setNome("Dias Entrega")
										.setLarguraTexto(12)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaData().setNome("Data Cotação")
										.setLarguraTexto(12)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaData().setNome("Vcto Cotação")
										.setLarguraTexto(12)
										.setEditavel(false));
		// Every enabled value slot with a name gets its own decimal column, except the six names
		// already added above, so that no column is added twice; for example, if slot 12 is named
		// "Frete" and ab15 flags it 1, a "Frete" column appears here.
		int i = 0;
		for(Integer index : mapValores.keySet()) {
			if (ab15.getValor(index).equals(1)) {
				String campo = mapValores.get(index);
				if (!campo.equals(campoDocUnit)
				&&  !campo.equals(campoDocQtde)
				&&  !campo.equals(campoDocTotal)
				&&  !campo.equals(campoTotalGeral)
				&&  !campo.equals(campoQtdeFat)
				&&  !campo.equals(campoQtdeSCE)) {
					sprCotacoes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999999999.999999D))
												.setNome(campo)
												.setLarguraTexto(14)
												.setEditavel(false));
				}
			}
		}
		sprCotacoes.adicionaColuna(new ColunaString(50)
										.setNome("Especificações Técnicas")
										.setLarguraTexto(50)
										.setEditavel(false));
		sprCotacoes.adicionaColuna(new ColunaString(50)
										.setNome("Observações")
										.setLarguraTexto(50)
										.setEditavel(false));
		
		//ajusta colunas invisiveis
		sprCotacoes.adicionaColuna(new ColunaInteger(true)
				.setNome("cb041item")
				.setVisivel(false));
		sprCotacoes.adicionaColuna(new ColunaInteger(true)
				.setNome("cb0411ent")
				.setVisivel(false));
		sprCotacoes.adicionaColuna(new ColunaInteger(true)
				.setNome("cb04id")
				.setVisivel(false));
		sprCotacoes.adicionaColuna(new ColunaInteger(true)
				.setNome("cb0411id")
				.setVisivel(false));
		sprCotacoes.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprCotacoes.setPermiteExclusao(false);
		sprCotacoes.setPermiteInclusao(false);
		sprCotacoes.configuraSpread();
		
		//inicializacoes dos controles de navegacao
		controleAb80 = new ControleDeNavegacao(Ab80.class){
			// The supplier lookup is limited to Ab80 records whose ab80for column is 1, plus the
			// default filter RootDAO builds for Ab80 and this client.
			public ParametrosWhere getWhereNavegacao(Integer infoCosif) {
				return ParametrosWhere.createWhere("ab80for = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
			}
		};
		// Both fields are bound to one control, so getObjeto in the supplier selection returns the
		// record picked through either the code field or the name field.
		controleAb80.adicionaComponente(nvgAb80codigo,"ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na,"aa80na");
		
		//totaliza as cotacoes selecionadas
		sprCotacoes.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent event) {
				// Each selection change recomputes the sum over all rows rather than adjusting it,
				// so the shown total always matches the current selection; with no selected rows
				// it shows 0, for example rows with grand totals 100 and 250 selected give 350.
				Decimal total = new Decimal(0);
				if (sprCotacoes.getRowCount() > 0) {
					for(int i = 0; i< sprCotacoes.getRowCount(); i++) {
						if (sprCotacoes.isRowSelected(i)) {
							total = total.sum(sprCotacoes.getValorDecimal(i, campoTotalGeral));
						}
					}
				}
				txtTotalCotacoesSelecionadas.setValor(total);
		    }
		});
		
		// The supplier OK button is not in this focus order, so it is reached only by mouse.
		super.setComponenteFocoInicial(txtCb04numInicial);
		super.setFocusOrder(txtCb04numInicial
						,	txtCb04numFinal
						,	txtCb04dataInicial
						,	txtCb04dataFinal
						,	btnMostrar
						,	nvgAb80codigo
						,	nvgAa80na
						,	btnAprovar
						);
	}


	/**
	 * Valida se a tarefa é válida. Caso não seja a tarefa não poderá
	 * sequer abrir.
	 *
	 * @category Validacao
	 * @return TRUE se a tarefa é válida.
	 */
	protected boolean isTarefaValida() {
		try {
			//pega os DAO's que serao usados na tarefa
			ab01Dao = RootDAO.factory.getAb01DAO();
			ab15Dao = RootDAO.factory.getAb15DAO();
			aa301Dao = RootDAO.factory.getAa301DAO();
		
			//carrega os nomes dos valores (NOMEVALOR000 a NOMEVALOR129 - CAS)
			String[] ccps = new String[130];
			for(int i = 0; i< 130; i++)
				ccps[i] = "NOMEVALOR"+ StringUtils.ajustarCampo(i,3);
			Map<String, String> nomeValores = ab01Dao.findStringByCcp(ccps, "CAS");
			mapValores = new HashMap<Integer, String>();
			mapValoresCampos = new HashMap<String, Integer>();
			String valor;
			String campo;
			// Only slots with a configured name enter the two maps. If two slots share a name,
			// mapValores keeps both, while mapValoresCampos keeps the higher index because the
			// loop runs upward and put overwrites.
			for(int i = 0; i< 130; i++) {
				campo = "NOMEVALOR"+StringUtils.ajustarCampo(i,3);
				valor = null;
				if (nomeValores != null && nomeValores.size() > 0)
					valor = nomeValores.get(campo);
				if (valor != null) {
					mapValores.put(i, valor);
					mapValoresCampos.put(valor, i);
				}
			}
			
			//validacao basica 1 -> verificar se codigo do documento de cotacao existe
			tipoDocOC = ab01Dao.findOneStringByCcp("TIPODOCOC","SCV");
			if (tipoDocOC == null) {
				Mensagem.exibirMensagem("Parâmetro TIPODOCOC - SCV não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			ab15 = ab15Dao.findByUniqueKey(tipoDocOC);
			if (ab15 == null){
				Mensagem.exibirMensagem("Tipo de Documento para Cotação "+tipoDocOC+" informado no parâmetro TIPODOCOC - SCV é inválido.",TipoMensagem.INFORMATION);
				return false;
			}

			//validacoes basicas -> verificar se campos do documento existem
			Decimal lCampo = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE","CAS");
			if (lCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			// The parameter holds a slot index; mapValores turns it into the column name used as a
			// grid header, and ab15.getValor on the same index must be 1 for the slot to be
			// enabled in the document type.
			campoDocQtde = mapValores.get(lCampo.intValue());
			if (!ab15.getValor(lCampo.intValue()).equals(1)) {
				Mensagem.exibirMensagem("Necessário habilitar o campo de Quantidade (CAMPODOCQTDE - CAS)\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).",TipoMensagem.INFORMATION);
				return false;
			}
			lCampo = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT","CAS");
			if (lCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			campoDocUnit = mapValores.get(lCampo.intValue());
			if (!ab15.getValor(lCampo.intValue()).equals(1)) {
				Mensagem.exibirMensagem("Necessário habilitar o campo Unitário (CAMPODOCUNIT - CAS)\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).",TipoMensagem.INFORMATION);
				return false;
			}
			lCampo = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL","CAS");
			if (lCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			campoDocTotal = mapValores.get(lCampo.intValue());
			if (!ab15.getValor(lCampo.intValue()).equals(1)) {
				Mensagem.exibirMensagem("Necessário habilitar o campo Total (CAMPODOCTOTAL - CAS)\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).",TipoMensagem.INFORMATION);
				return false;
			}
			lCampo = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL","CAS");
			if (lCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			campoTotalGeral = mapValores.get(lCampo.intValue());
			if (!ab15.getValor(lCampo.intValue()).equals(1)) {
				Mensagem.exibirMensagem("Necessário habilitar o campo Total Geral (CAMPOTOTALGERAL - CAS)\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).",TipoMensagem.INFORMATION);
				return false;
			}
			// cotacao is set to zero before the lookup, so a failure below leaves no earlier limit
			// in place.
			cotacao = new Decimal(0);

			//valida se o usuario pode aprovar cotacoes
			Aa301 aa301 = aa301Dao.findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(),"COTACAO");
			if (aa301 == null) {
				Mensagem.exibirMensagem("Parâmetro COTACAO - SCV (Usuário possui permissão\npara aprovar cotações de ordem de compra) não encontrado."
										,TipoMensagem.INFORMATION);
				return false;
			}
			cotacao = new Decimal(aa301.getAa301conteudo());
			// A limit of zero is treated as no permission at all, so the task does not open.
			if (cotacao.compareTo(0D) == 0) {
				Mensagem.exibirMensagem("Usuário não possui permissão para aprovar cotações de ordem de compra.",TipoMensagem.INFORMATION);
				return false;
			}
			
			//validacoes basicas -> verificar se campos do documento existem
			lCampo = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE","CAS");
			if (lCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			campoQtdeSCE = mapValores.get(lCampo.intValue());
			lCampo = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT","CAS");
			if (lCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDEFAT - CAS não encontrado.",TipoMensagem.INFORMATION);
				return false;
			}
			campoQtdeFat = mapValores.get(lCampo.intValue());
			
			//ok
			return true;
		
		} catch(Exception e) {
			// Any exception during validation is reported and the task is treated as invalid, so
			// it does not open.
			TelaErro.trataErro(e,"Erro ao efetuar validações da tarefa.");
			return false;
		}
	}	

	/**
	 * Event Click do btnMostrar
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The grid is cleared first so that pressing Mostrar again replaces the rows instead
			// of appending to them.
			sprCotacoes.apagarSpread();
			
			// The number and date fields default to the full range set in initComponents, so with
			// no edits every unapproved quotation is fetched.
			ListResultSet resultado = cb0411Dao.findCotacoesNaoAprovadas(
					txtCb04numInicial.getValorInteger()
				,	txtCb04numFinal.getValorInteger()
				,	txtCb04dataInicial.getValorDate()
				,	txtCb04dataFinal.getValorDate());
			// The previous row's MPS plus code and order number let each row be compared with the
			// one before it to mark where groups start.
			Object objectAnterior = null;
			String fornecedorMPSCodigoAnterior = null;
			Object fornecedorAnterior = null;
			Integer numeroAnterior = null;
			// linha always equals i here, because each result row adds exactly one grid row.
			int linha = 0;
			if (resultado != null && resultado.size() > 0) {
				for(int i = 0; i< resultado.size(); i++) {
					sprCotacoes.addRow();
					Integer numero = resultado.getInteger(i, "cb04num");
					sprCotacoes.setValueAt(numero, linha, "Número");
					sprCotacoes.setValueAt(resultado.getDate(i, "cb04data"), linha, "Data");
					sprCotacoes.setValueAt(resultado.getInteger(i, "cb041seq"), linha, "Seq");					
					// ab50mps 0 shows as "M", 1 as "P", and any other value as "S".
					String mps = (resultado.getInteger(i, "ab50mps").equals(0)) ? "M" : (resultado.getInteger(i, "ab50mps").equals(1)) ? "P" : "S";
					sprCotacoes.setValueAt(mps, linha, "MPS");
					String codigo = resultado.getString(i, "ab50codigo");
					sprCotacoes.setValueAt(codigo, linha, "Código");
					String fornecedor = mps + codigo;
					if (!fornecedor.equals(fornecedorMPSCodigoAnterior))
						sprCotacoes.setRowColor(linha, new Color(255,255,204), null);
					if (!numero.equals(numeroAnterior))
						sprCotacoes.setCellColor(linha, "Número", ((fornecedor.equals(fornecedorMPSCodigoAnterior)) ? null : new Color(255,255,204)), Color.RED);
					fornecedorMPSCodigoAnterior = fornecedor;
					numeroAnterior = numero;					
					sprCotacoes.setValueAt(resultado.getString(i, "cb0411descr"), linha, "Descrição");
					sprCotacoes.setValueAt(resultado.getString(i, "cb0411umc"), linha, "Un Doc");
					sprCotacoes.setValueAt(resultado.getString(i, "ab50umu"), linha, "Un Uso");
					int j = 0;
					// The fixed campo* columns and the extra value columns are all filled here by
					// name: for each enabled slot, the result column "cb0411vlr" plus the index,
					// for example "cb0411vlr12", goes into the column with that slot's name.
					for(String descricao : mapValoresCampos.keySet()) {
						if (ab15.getValor(mapValoresCampos.get(descricao)).equals(1)) {
							sprCotacoes.setValueAt(resultado.getDecimal(i,"cb0411vlr"+mapValoresCampos.get(descricao)), linha, descricao);
						}
					}
					sprCotacoes.setValueAt(resultado.getDecimal(i, "cb0411unitumu"), linha, "Unit Uso");
					sprCotacoes.setValueAt(resultado.getString(i, "ab80codigo"), linha, "Entidade");
					sprCotacoes.setValueAt(resultado.getString(i, "aa80na"), linha, "Nome Entidade");
					sprCotacoes.setValueAt(resultado.getString(i, "ab31codigo"), linha, "Cond");
					sprCotacoes.setValueAt(resultado.getString(i, "ab31nome"), linha, "Descrição Cond");
					sprCotacoes.setValueAt(resultado.getInteger(i, "cb0411dias"), linha, "Dias Entrega");
					sprCotacoes.setValueAt(resultado.getDate(i, "cb0411data"), linha, "Data Cotação");
					sprCotacoes.setValueAt(resultado.getDate(i, "cb0411vcto"), linha, "Vcto Cotação");					
					sprCotacoes.setValueAt(resultado.getString(i, "cb0411espec"), linha, "Especificações Técnicas");
					sprCotacoes.setValueAt(resultado.getString(i, "cb0411obs"), linha, "Observações");
					// The ids go into the hidden columns so that approval, supplier selection and
					// the double-click can find each row's records.
					sprCotacoes.setValueAt(resultado.getLong(i, "cb041item"), linha, "cb041item");
					sprCotacoes.setValueAt(resultado.getLong(i, "cb0411ent"), linha, "cb0411ent");
					sprCotacoes.setValueAt(resultado.getLong(i, "cb04id"), linha, "cb04id");
					sprCotacoes.setValueAt(resultado.getLong(i, "cb0411id"), linha, "cb0411id");
					linha++;			
				}				
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao mostrar cotações a serem aprovadas.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Event Click do btnAprovar
	 */
	private void btnAprovarActionPerformed(ActionEvent e) {
		try { 
			if (sprCotacoes.getRowCount() > 0) {
				DecimalFormat df = new DecimalFormat("##0.000000");
				int i;
				List<Long> listCb0411Id = new ArrayList<Long>();
				Long id;
				Integer seq;
				Long cb41id;
				Decimal total;
				
				// Maps each selected order id (cb04id) to the Seq values already chosen for it, to
				// detect two quotations selected for the same order item.
				Map<Long, Set<Integer>> mapiMap = new HashMap<Long, Set<Integer>>();
				i = 0;
				while (i < sprCotacoes.getRowCount()) {
					if (sprCotacoes.isRowSelected(i)) {
						id = sprCotacoes.getValorLong(i, "cb04id");
						seq = sprCotacoes.getValorInteger(i, "Seq");
						cb41id = sprCotacoes.getValorLong(i, "cb0411id");
						total = sprCotacoes.getValorDecimal(i, campoTotalGeral);
						// Each selected row's grand total is checked against the user's limit;
						// with a limit of 1000, a row of 1500 stops the whole approval before
						// anything is sent. The limit is shown with six decimals in the default
						// locale's format.
						if (cotacao.compareTo(total) < 0) {							
							Mensagem.exibirMensagem("Este usuário não pode aprovar cotação com valor maior que " + df.format(cotacao) + ".", TipoMensagem.INFORMATION);
							return;
						}
						if (!mapiMap.containsKey(id)) {
							Set<Integer> setSeq = new HashSet<Integer>();
							setSeq.add(seq);
							mapiMap.put(id, setSeq);
						} else {
							Set<Integer> setSeq = mapiMap.get(id);
							// A second selected row with the same cb04id and Seq, for example two
							// supplier quotes for order 7 item 1, aborts the approval with a
							// message.
							if (setSeq.contains(seq)) {
								Mensagem.exibirMensagem("Um mesmo item não pode ter mais que uma cotação aprovada.", TipoMensagem.INFORMATION);
								return;									
							}
							setSeq.add(seq);
						}
						listCb0411Id.add(cb41id);
					}
					i++;
				}
				// Only the cb0411id of each selected row reaches the business object; the checks
				// above run on the client before the user is asked to confirm.
				if (listCb0411Id.size() > 0) {
					if (Mensagem.exibirMensagem("Confirma a execução deste processo?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
						return;
					// The approval runs inside MultitecSwingThread under a "Aguarde..." message;
					// the BO gets the thread's control object and receives the list built above.
					MultitecSwingThread mostrarMensagem = 
						new MultitecSwingThread("Aguarde...",true) {
							public boolean execucao() throws Exception, ThreadCanceladaException {
								SCV2002BO bo = ProcessoMultitec.factory.getSCV2002BO();
								bo.setControleThread(getControleThread());
								bo.aprovarCotacoes(listCb0411Id);
								return true;
							}
						};
					// Success is reported and the dialog closed only when iniciaExecucao returns
					// true; otherwise the dialog stays open with the grid unchanged.
					if (mostrarMensagem.iniciaExecucao()) {
						Mensagem.exibirMensagem("Aprovação realizada com sucesso.");
						dispose();
					}				
				} else {
					Mensagem.exibirMensagem("Necessário selecionar cotação.", TipoMensagem.INFORMATION);
					return;
				}
			} else {
				Mensagem.exibirMensagem("Não há cotações com necessidade de aprovação.", TipoMensagem.INFORMATION);
				return;
			}
		}	catch (ValidacaoException ve) {
			// A ValidacaoException is shown to the user as a warning with its own message, while
			// any other exception goes to TelaErro.
			Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao aprovar cotações de ordens de compra.");
		}
	}

	/**
	 * Event Click do btnSelecionarCotacoesFornecedor
	 */
	private void btnSelecionarCotacoesFornecedorActionPerformed(ActionEvent e) {
		try {
			// With an empty grid nothing is done and the current selection is kept.
			if (sprCotacoes.getRowCount() == 0)
				return;
			// The selection is cleared before the supplier check, so pressing OK with no supplier
			// chosen leaves no row selected, and the total listener then shows 0.
			sprCotacoes.getSelectionModel().clearSelection();
			if (controleAb80.getObjeto() == null)
				return;
			Long fornecedorId = controleAb80.getObjeto().getValorId();
			// Each row whose hidden cb0411ent equals the chosen Ab80 id is added to the selection,
			// one row at a time; each addition fires the total listener.
			for(int i = 0; i < sprCotacoes.getRowCount(); i++) {
				if (fornecedorId.equals(sprCotacoes.getValorLong(i, "cb0411ent")))
					sprCotacoes.getSelectionModel().addSelectionInterval(i, i);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex,"Erro ao selecionar cotações do fornecedor informado.");
		}
	}

	/**
	 * A double click on a row opens SCV2001 showing that row's purchase order, loaded by its
	 * hidden cb04id.
	 */
	private void sprCotacoesMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) { //double clique
			try {
				if (sprCotacoes.getRowCount() <= 0)
					return;
				int linhaSelecionada = sprCotacoes.getSelectedRow();
				if (linhaSelecionada < 0)
					return;
				Long id = sprCotacoes.getValorLong(linhaSelecionada, "cb04id");
				
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				if (id != null) {
					/* Neste processo, recupera ordem de compra utilizando DAO */
					Cb04 ordemCompra = cb04Dao.get(id, false);
					if (ordemCompra == null)
						return;
					// SCV2001 reads the order from this static field, so it must be assigned
					// before the SCV2001 instance is created.
					SCV2001.ordemCompra = ordemCompra;
					SCV2001 pedidos = new SCV2001(this);
					pedidos.setVisible(true);
				}
			} catch (MultitecRuntimeException mre) {
				//excecao ignorada
			} catch (Exception ex) {
				TelaErro.trataErro(ex,"Erro ao visualizar pedido.");
			} finally {
				// This runs on every exit, including the early returns above, so the wait cursor
				// never stays set.
				setCursor(Cursor.getDefaultCursor());
			}
		}
	}

	/**
	 * Metodo : Getter Component : btnAprovar
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Button getBtnAprovar() { 
		return btnAprovar;
	}
	
	/**
	 * Metodo : Getter Component : btnMostrar
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Button getBtnMostrar() { 
		return btnMostrar;
	}

	/**
	 * Metodo : Getter Component : scrCotacoes
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public ScrollPane getScrCotacoes() { 
		return scrCotacoes;
	}

	/**
	 * Metodo : Getter Component : sprCotacoes
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Spread getSprCotacoes() { 
		return sprCotacoes;
	}

	/**
	 * Metodo : Getter Component : label1
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Label getLabel1() { 
		return label1;
	}
	
	/**
	 * Metodo : Getter Component : panel1
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Panel getPanel1() { 
		return panel1;
	}
	
	/**
	 * Metodo : Getter Component : lblBc02num
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Label getLblBc02num() { 
		return lblBc02num;
	}
	
	/**
	 * Metodo : Getter Component : txtCb04numInicial
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public TextFieldInteger getTxtCb04numInicial() { 
		return txtCb04numInicial;
	}

	/**
	 * Metodo : Getter Component : lblBc02num2
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Label getLblBc02num2() { 
		return lblBc02num2;
	}

	/**
	 * Metodo : Getter Component : txtCb04numFinal
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public TextFieldInteger getTxtCb04numFinal() { 
		return txtCb04numFinal;
	}

	/**
	 * Metodo : Getter Component : panel2
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Panel getPanel2() { 
		return panel2;
	}
	
	/**
	 * Metodo : Getter Component : label2
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Label getLabel2() { 
		return label2;
	}
	
	/**
	 * Metodo : Getter Component : txtCb04dataInicial
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public TextFieldData getTxtCb04dataInicial() { 
		return txtCb04dataInicial;
	}
	
	/**
	 * Metodo : Getter Component : label3
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Label getLabel3() { 
		return label3;
	}

	/**
	 * Metodo : Getter Component : txtCb04dataFinal
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public TextFieldData getTxtCb04dataFinal() { 
		return txtCb04dataFinal;
	}

	/**
	 * Metodo : Getter Component : panel3
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Panel getPanel3() { 
		return panel3;
	}

	/**
	 * Metodo : Getter Component : nvgAb80codigo
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public TextFieldNavegacao getNvgAb80codigo() { 
		return nvgAb80codigo;
	}
	
	/**
	 * Metodo : Getter Component : nvgAa80na
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public TextFieldNavegacao getNvgAa80na() { 
		return nvgAa80na;
	}
	
	/**
	 * Metodo : Getter Component : label7
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Label getLabel7() { 
		return label7;
	}

	/**
	 * Metodo : Getter Component : btnSelecionarCotacoesFornecedor
	 * Tabela : NENHUMA
	 * Campo  : NENHUM
	 */
	public Button getBtnSelecionarCotacoesFornecedor() { 
		return btnSelecionarCotacoesFornecedor;
	}

	private ScrollPane scrCotacoes;
	private Spread sprCotacoes;
	private Button btnMostrar;
	private Button btnAprovar;
	private Label label1;
	private Panel panel1;
	private Label lblBc02num;
	private TextFieldInteger txtCb04numInicial;
	private Label lblBc02num2;
	private TextFieldInteger txtCb04numFinal;
	private Panel panel2;
	private Label label2;
	private TextFieldData txtCb04dataInicial;
	private Label label3;
	private TextFieldData txtCb04dataFinal;
	private Panel panel3;
	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa80na;
	private Label label7;
	private Button btnSelecionarCotacoesFornecedor;
	private Label label4;
	private TextFieldDecimal txtTotalCotacoesSelecionadas;
	private Label label5;
	
	/*
	 * Attributos do proprio programa
	 */
	private ControleDeNavegacao controleAb80;
	/**
	 * Slot index to parameter name; filled in isTarefaValida and used by initComponents to add one
	 * column per enabled slot.
	 */
	private HashMap<Integer,String> mapValores;
	/**
	 * Parameter name to slot index; Mostrar uses it to match each grid column name to its
	 * "cb0411vlr" result column.
	 */
	private HashMap<String, Integer> mapValoresCampos;
	private String campoDocQtde;
	private String campoDocUnit;
	private String campoDocTotal;
	private String campoQtdeSCE;
	private String campoQtdeFat;
	/**
	 * Name of the grand-total column; the selection listener sums it and Aprovar compares each
	 * selected row's value with cotacao.
	 */
	private String campoTotalGeral;
	private String tipoDocOC;
	/**
	 * Document type read from TIPODOCOC; getValor(index) equal to 1 marks a value slot as enabled,
	 * and that decides which columns exist and get filled.
	 */
	private Ab15 ab15;
	
	/*
	 * DAO's a serem utilizados na tarefa.
	 */
	private Ab01DAO ab01Dao;
	private Ab15DAO ab15Dao;
	private Aa301DAO aa301Dao;
	private Cb0411DAO cb0411Dao;
	private Cb04DAO cb04Dao;
	/**
	 * The logged user's approval limit from the COTACAO permission; zero blocks the task, and a
	 * selected row above it blocks approval.
	 */
	private Decimal cotacao;
	
}
