package sam.cliente.swing.tarefas.scf;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;

public class SCF0801 extends TelaProcesso {

	//Cliente
	private Panel pnlCliente;
	private Button btnLimiteCredito;
	
	//Fornecedor
	private Panel pnlFornecedor;
	
	//Inadimplencia
	private Spread sprInadRec;
	private Spread sprInadPag;
	
	//Tesouraria
	private Spread sprTesouraria;
	
	//Amortização Adiantamentos
	private Spread sprAmortSRF;
	
	//DAO
	private Aa131DAO aa131Dao;
	private Ab01DAO ab01Dao;
	
	//Navegação AR
	private ControleDeNavegacao controleAb02RealizarIni;
	private ControleDeNavegacao controleAb02RealizarFin;
	
	private ControleDeNavegacao controleAb19RealizarIni;
	private ControleDeNavegacao controleAb19RealizarFin;
	
	private ControleDeNavegacao controleAb15RealizarIni;
	private ControleDeNavegacao controleAb15RealizarFin;
	
	//Navegacao AR Realizado
	private ControleDeNavegacao controleAb02RealizadoIni;
	private ControleDeNavegacao controleAb02RealizadoFin;
	
	private ControleDeNavegacao controleAb19RealizadoIni;
	private ControleDeNavegacao controleAb19RealizadoFin;
	
	private ControleDeNavegacao controleAb15RealizadoIni;
	private ControleDeNavegacao controleAb15RealizadoFin;
	
	//Navegacao AR por natureza de valor
	private ControleDeNavegacao controleAb02NatEntIni;
	private ControleDeNavegacao controleAb02NatEntFin;
	
	private ControleDeNavegacao controleAb19NatEntIni;
	private ControleDeNavegacao controleAb19NatEntFin;
	
	private ControleDeNavegacao controleAb15NatEntIni;
	private ControleDeNavegacao controleAb15NatEntFin;
	
	//Navegacao AR por centro de custo de entrada
	private ControleDeNavegacao controleAb02CCEntIni;
	private ControleDeNavegacao controleAb02CCEntFin;
	
	private ControleDeNavegacao controleAb19CCEntIni;
	private ControleDeNavegacao controleAb19CCEntFin;
	
	private ControleDeNavegacao controleAb15CCEntIni;
	private ControleDeNavegacao controleAb15CCEntFin;
	
	//Navegacao AR por conta caixa
	private ControleDeNavegacao controleAb02CtaIni;
	private ControleDeNavegacao controleAb02CtaFin;
	
	private ControleDeNavegacao controleAb19CtaIni;
	private ControleDeNavegacao controleAb19CtaFin;
	
	private ControleDeNavegacao controleAb15CtaIni;
	private ControleDeNavegacao controleAb15CtaFin;
	
	//Navegacao AR por natureza de Saida
	private ControleDeNavegacao controleAb02NatIni;
	private ControleDeNavegacao controleAb02NatFin;
	
	private ControleDeNavegacao controleAb19NatIni;
	private ControleDeNavegacao controleAb19NatFin;
	
	private ControleDeNavegacao controleAb15NatIni;
	private ControleDeNavegacao controleAb15NatFin;
	
	//Navegacao AR por Centro de Custo
	private ControleDeNavegacao controleAb02CCIni;
	private ControleDeNavegacao controleAb02CCFin;
	
	private ControleDeNavegacao controleAb19CCIni;
	private ControleDeNavegacao controleAb19CCFin;
	
	private ControleDeNavegacao controleAb15CCIni;
	private ControleDeNavegacao controleAb15CCFin;
	
	//Inadiplencia
	private ControleDeNavegacao controleAb02InadIni;
	private ControleDeNavegacao controleAb02InadFin;
	
	private ControleDeNavegacao controleAb19InadIni;
	private ControleDeNavegacao controleAb19InadFin;
	
	private ControleDeNavegacao controleAb15InadIni;
	private ControleDeNavegacao controleAb15InadFin;
	
	//Navegacao Adiantamentos
	private ControleDeNavegacao controleDa40AdiantIni;
	private ControleDeNavegacao controleDa40AdiantFim;
	
	//Navegacao Adiantamentos
	private ControleDeNavegacao controleAb80AdiantIni;
	private ControleDeNavegacao controleAb80AdiantFim;
	
	//Campos Amortizacao Adiantamentos
	private Decimal campoAmortAdiant;
	
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb02RealizarIni, controleAb02RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizarIni, controleAb19RealizarFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizarIni, controleAb15RealizarFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02RealizadoIni, controleAb02RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb19RealizadoIni, controleAb19RealizadoFin);
		ControleDeNavegacao.inicialFinal(controleAb15RealizadoIni, controleAb15RealizadoFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02NatEntIni, controleAb02NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatEntIni, controleAb19NatEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatEntIni, controleAb15NatEntFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02CCEntIni, controleAb02CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCEntIni, controleAb19CCEntFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCEntIni, controleAb15CCEntFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02CtaIni, controleAb02CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb19CtaIni, controleAb19CtaFin);
		ControleDeNavegacao.inicialFinal(controleAb15CtaIni, controleAb15CtaFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02NatIni, controleAb02NatFin);
		ControleDeNavegacao.inicialFinal(controleAb19NatIni, controleAb19NatFin);
		ControleDeNavegacao.inicialFinal(controleAb15NatIni, controleAb15NatFin);
		
		ControleDeNavegacao.inicialFinal(controleAb02CCIni, controleAb02CCFin);
		ControleDeNavegacao.inicialFinal(controleAb19CCIni, controleAb19CCFin);
		ControleDeNavegacao.inicialFinal(controleAb15CCIni, controleAb15CCFin);
		
		//Inadimplencia
		ControleDeNavegacao.inicialFinal(controleAb02InadIni, controleAb02InadFin);
		ControleDeNavegacao.inicialFinal(controleAb19InadIni, controleAb19InadFin);
		ControleDeNavegacao.inicialFinal(controleAb15InadIni, controleAb15InadFin);
		
		//Adiantamentos
		ControleDeNavegacao.inicialFinal(controleDa40AdiantIni, controleDa40AdiantFim);
		ControleDeNavegacao.inicialFinal(controleAb80AdiantIni, controleAb80AdiantFim);
		controleAb80AdiantIni.setObjetoIdTextFieldNavegacao(null);
		
		//Combo Box
		((ColunaComboBox) sprInadPag.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		((ColunaComboBox) sprInadRec.getColuna("Proteção ao Crédito")).addItens(aa131Dao.findLegendaByNome("da02spcenv"));
		
		((ColunaComboBox) sprTesouraria.getColuna("Status")).addItens(aa131Dao.findLegendaByNome("da12status"));
		
		//Cliente
		pnlCliente.setHabilitado(false);
		pnlFornecedor.setHabilitado(false);
		
		if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXLIMCRED").equals(-2.0))
			btnLimiteCredito.setHabilitado(false);
		else
			btnLimiteCredito.setHabilitado(true);
		
		
		//Amortizacao Adiantamentos

		campoAmortAdiant = ab01Dao.findOneDecimalByCcp("CAMPOAMORTADIANT", "SRF");
		
		if (campoAmortAdiant == null)
			 throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAMPOAMORTADIANT do SRF."); 
		
		 ((ColunaComboBox) sprAmortSRF.getColuna("Oper")).addItens(aa131Dao.findLegendaByNome("ea01oper"));
		 ((ColunaComboBox) sprAmortSRF.getColuna("Tipo Oper")).addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		
	}



}
