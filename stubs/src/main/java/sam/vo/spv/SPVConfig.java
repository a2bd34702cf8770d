// Stand-in for the core library's SPVConfig (sam.vo.spv), a settings/value object.
package sam.vo.spv;

import java.io.Serializable;

public class SPVConfig implements Serializable {
	private static final long serialVersionUID = 1L;

	private boolean abrirTelaEncerrarDevTroca;
	private Integer acessoSAT;
	private boolean autoPrint;
	private String caminhoLogoEmpresa;
	private String caminhoNomeIDMCancelamentoSAT;
	private String caminhoNomeIDMComprovanteDevolucaoTroca;
	private String caminhoNomeIDMConsumo;
	private String caminhoNomeIDMCupomFiscalSAT;
	private String caminhoNomeIDMCxFinanceiro;
	private String caminhoNomeIDMDevolucaoPaga;
	private String caminhoNomeIDMNotificacaoContasReceber;
	private String caminhoNomeIDMRecibo;
	private String caminhoNomeIDMVale;
	private String centroCusto;
	private String CNPJSoftwareHouse;
	private String codigoCondicaoPagto;
	private String codigoContaCorrenteLocal;
	private String codigoDeAtivacao;
	private String codigoGrupoDefault;
	private String codigoLctoFinAReceberCX;
	private String codigoLctoFinQuitado;
	private String codigoLctoFinRecebidoCX;
	private String codigoMovimentacaoSCE;
	private String codigoPCDCupomFiscal;
	private String codigoPCDNFe;
	private String codigoPCDNFSe;
	private String codigoPCDRecibo;
	private String codigoTabelaPreco;
	private String codigoTipoDocumentoTroco;
	private boolean concatenaNAmensagemCupomFiscal;
	private boolean concatenaUNmensagemCupomFiscal;
	private boolean controleCaixa;
	private boolean controleVendaPorAgente;
	private Integer encerrarVendaComTela;
	private boolean exibeDadosAdicionais;
	private boolean exibeFormasImpressao;
	private Integer formaImpressaoFechamento;
	private boolean informaElementoUN;
	private String itemAcrescimoTotalGorgeta;
	private String localEstoque;
	private String mensagemCupomFiscal;
	private String nomeDLLSAT;
	private String nomeImpressoraIDM;
	private String nomeImpressoraIDMSAT;
	private String nSerieSAT;
	private Integer numeroCaixa;
	private Integer numeroCopiasIDMCancelamentoSAT;
	private Integer numeroCopiasIDMComprovanteDevolucaoTroca;
	private Integer numeroCopiasIDMConsumo;
	private Integer numeroCopiasIDMCupomFiscalSAT;
	private Integer numeroCopiasIDMCxFinanceiro;
	private Integer numeroCopiasIDMDevolucaoPaga;
	private Integer numeroCopiasIDMNotificacaoContasReceber;
	private Integer numeroCopiasIDMRecibo;
	private Integer numeroCopiasIDMVale;
	private String pathArmazenamentoCFeSAT;
	private String portaSAT;
	private boolean repetirItens;
	private String servidorSAT;
	private String signAC;
	private String tecnologiaCupomFiscal;
	private String unInicialOrcamento;
	private String vendaElementoUNLabel;
	private String vendaUNDefaultValue;
	private String vendaUNLabel;
	private boolean verificarSCENegativoItemVenda;
	private String versaoDadosEntSAT;

	public boolean isAbrirTelaEncerrarDevTroca() { return abrirTelaEncerrarDevTroca; }
	public void setAbrirTelaEncerrarDevTroca(boolean abrirTelaEncerrarDevTroca) { this.abrirTelaEncerrarDevTroca = abrirTelaEncerrarDevTroca; }
	public Integer getAcessoSAT() { return acessoSAT; }
	public void setAcessoSAT(Integer acessoSAT) { this.acessoSAT = acessoSAT; }
	public boolean isAutoPrint() { return autoPrint; }
	public void setAutoPrint(boolean autoPrint) { this.autoPrint = autoPrint; }
	public String getCaminhoLogoEmpresa() { return caminhoLogoEmpresa; }
	public void setCaminhoLogoEmpresa(String caminhoLogoEmpresa) { this.caminhoLogoEmpresa = caminhoLogoEmpresa; }
	public String getCaminhoNomeIDMCancelamentoSAT() { return caminhoNomeIDMCancelamentoSAT; }
	public void setCaminhoNomeIDMCancelamentoSAT(String caminhoNomeIDMCancelamentoSAT) { this.caminhoNomeIDMCancelamentoSAT = caminhoNomeIDMCancelamentoSAT; }
	public String getCaminhoNomeIDMComprovanteDevolucaoTroca() { return caminhoNomeIDMComprovanteDevolucaoTroca; }
	public void setCaminhoNomeIDMComprovanteDevolucaoTroca(String caminhoNomeIDMComprovanteDevolucaoTroca) { this.caminhoNomeIDMComprovanteDevolucaoTroca = caminhoNomeIDMComprovanteDevolucaoTroca; }
	public String getCaminhoNomeIDMConsumo() { return caminhoNomeIDMConsumo; }
	public void setCaminhoNomeIDMConsumo(String caminhoNomeIDMConsumo) { this.caminhoNomeIDMConsumo = caminhoNomeIDMConsumo; }
	public String getCaminhoNomeIDMCupomFiscalSAT() { return caminhoNomeIDMCupomFiscalSAT; }
	public void setCaminhoNomeIDMCupomFiscalSAT(String caminhoNomeIDMCupomFiscalSAT) { this.caminhoNomeIDMCupomFiscalSAT = caminhoNomeIDMCupomFiscalSAT; }
	public String getCaminhoNomeIDMCxFinanceiro() { return caminhoNomeIDMCxFinanceiro; }
	public void setCaminhoNomeIDMCxFinanceiro(String caminhoNomeIDMCxFinanceiro) { this.caminhoNomeIDMCxFinanceiro = caminhoNomeIDMCxFinanceiro; }
	public String getCaminhoNomeIDMDevolucaoPaga() { return caminhoNomeIDMDevolucaoPaga; }
	public void setCaminhoNomeIDMDevolucaoPaga(String caminhoNomeIDMDevolucaoPaga) { this.caminhoNomeIDMDevolucaoPaga = caminhoNomeIDMDevolucaoPaga; }
	public String getCaminhoNomeIDMNotificacaoContasReceber() { return caminhoNomeIDMNotificacaoContasReceber; }
	public void setCaminhoNomeIDMNotificacaoContasReceber(String caminhoNomeIDMNotificacaoContasReceber) { this.caminhoNomeIDMNotificacaoContasReceber = caminhoNomeIDMNotificacaoContasReceber; }
	public String getCaminhoNomeIDMRecibo() { return caminhoNomeIDMRecibo; }
	public void setCaminhoNomeIDMRecibo(String caminhoNomeIDMRecibo) { this.caminhoNomeIDMRecibo = caminhoNomeIDMRecibo; }
	public String getCaminhoNomeIDMVale() { return caminhoNomeIDMVale; }
	public void setCaminhoNomeIDMVale(String caminhoNomeIDMVale) { this.caminhoNomeIDMVale = caminhoNomeIDMVale; }
	public String getCentroCusto() { return centroCusto; }
	public void setCentroCusto(String centroCusto) { this.centroCusto = centroCusto; }
	public String getCNPJSoftwareHouse() { return CNPJSoftwareHouse; }
	public void setCNPJSoftwareHouse(String CNPJSoftwareHouse) { this.CNPJSoftwareHouse = CNPJSoftwareHouse; }
	public String getCodigoCondicaoPagto() { return codigoCondicaoPagto; }
	public void setCodigoCondicaoPagto(String codigoCondicaoPagto) { this.codigoCondicaoPagto = codigoCondicaoPagto; }
	public String getCodigoContaCorrenteLocal() { return codigoContaCorrenteLocal; }
	public void setCodigoContaCorrenteLocal(String codigoContaCorrenteLocal) { this.codigoContaCorrenteLocal = codigoContaCorrenteLocal; }
	public String getCodigoDeAtivacao() { return codigoDeAtivacao; }
	public void setCodigoDeAtivacao(String codigoDeAtivacao) { this.codigoDeAtivacao = codigoDeAtivacao; }
	public String getCodigoGrupoDefault() { return codigoGrupoDefault; }
	public void setCodigoGrupoDefault(String codigoGrupoDefault) { this.codigoGrupoDefault = codigoGrupoDefault; }
	public String getCodigoLctoFinAReceberCX() { return codigoLctoFinAReceberCX; }
	public void setCodigoLctoFinAReceberCX(String codigoLctoFinAReceberCX) { this.codigoLctoFinAReceberCX = codigoLctoFinAReceberCX; }
	public String getCodigoLctoFinQuitado() { return codigoLctoFinQuitado; }
	public void setCodigoLctoFinQuitado(String codigoLctoFinQuitado) { this.codigoLctoFinQuitado = codigoLctoFinQuitado; }
	public String getCodigoLctoFinRecebidoCX() { return codigoLctoFinRecebidoCX; }
	public void setCodigoLctoFinRecebidoCX(String codigoLctoFinRecebidoCX) { this.codigoLctoFinRecebidoCX = codigoLctoFinRecebidoCX; }
	public String getCodigoMovimentacaoSCE() { return codigoMovimentacaoSCE; }
	public void setCodigoMovimentacaoSCE(String codigoMovimentacaoSCE) { this.codigoMovimentacaoSCE = codigoMovimentacaoSCE; }
	public String getCodigoPCDCupomFiscal() { return codigoPCDCupomFiscal; }
	public void setCodigoPCDCupomFiscal(String codigoPCDCupomFiscal) { this.codigoPCDCupomFiscal = codigoPCDCupomFiscal; }
	public String getCodigoPCDNFe() { return codigoPCDNFe; }
	public void setCodigoPCDNFe(String codigoPCDNFe) { this.codigoPCDNFe = codigoPCDNFe; }
	public String getCodigoPCDNFSe() { return codigoPCDNFSe; }
	public void setCodigoPCDNFSe(String codigoPCDNFSe) { this.codigoPCDNFSe = codigoPCDNFSe; }
	public String getCodigoPCDRecibo() { return codigoPCDRecibo; }
	public void setCodigoPCDRecibo(String codigoPCDRecibo) { this.codigoPCDRecibo = codigoPCDRecibo; }
	public String getCodigoTabelaPreco() { return codigoTabelaPreco; }
	public void setCodigoTabelaPreco(String codigoTabelaPreco) { this.codigoTabelaPreco = codigoTabelaPreco; }
	public String getCodigoTipoDocumentoTroco() { return codigoTipoDocumentoTroco; }
	public void setCodigoTipoDocumentoTroco(String codigoTipoDocumentoTroco) { this.codigoTipoDocumentoTroco = codigoTipoDocumentoTroco; }
	public boolean isConcatenaNAmensagemCupomFiscal() { return concatenaNAmensagemCupomFiscal; }
	public void setConcatenaNAmensagemCupomFiscal(boolean concatenaNAmensagemCupomFiscal) { this.concatenaNAmensagemCupomFiscal = concatenaNAmensagemCupomFiscal; }
	public boolean isConcatenaUNmensagemCupomFiscal() { return concatenaUNmensagemCupomFiscal; }
	public void setConcatenaUNmensagemCupomFiscal(boolean concatenaUNmensagemCupomFiscal) { this.concatenaUNmensagemCupomFiscal = concatenaUNmensagemCupomFiscal; }
	public boolean isControleCaixa() { return controleCaixa; }
	public void setControleCaixa(boolean controleCaixa) { this.controleCaixa = controleCaixa; }
	public boolean isControleVendaPorAgente() { return controleVendaPorAgente; }
	public void setControleVendaPorAgente(boolean controleVendaPorAgente) { this.controleVendaPorAgente = controleVendaPorAgente; }
	public Integer getEncerrarVendaComTela() { return encerrarVendaComTela; }
	public void setEncerrarVendaComTela(Integer encerrarVendaComTela) { this.encerrarVendaComTela = encerrarVendaComTela; }
	public boolean isExibeDadosAdicionais() { return exibeDadosAdicionais; }
	public void setExibeDadosAdicionais(boolean exibeDadosAdicionais) { this.exibeDadosAdicionais = exibeDadosAdicionais; }
	public boolean isExibeFormasImpressao() { return exibeFormasImpressao; }
	public void setExibeFormasImpressao(boolean exibeFormasImpressao) { this.exibeFormasImpressao = exibeFormasImpressao; }
	public Integer getFormaImpressaoFechamento() { return formaImpressaoFechamento; }
	public void setFormaImpressaoFechamento(Integer formaImpressaoFechamento) { this.formaImpressaoFechamento = formaImpressaoFechamento; }
	public boolean isInformaElementoUN() { return informaElementoUN; }
	public void setInformaElementoUN(boolean informaElementoUN) { this.informaElementoUN = informaElementoUN; }
	public String getItemAcrescimoTotalGorgeta() { return itemAcrescimoTotalGorgeta; }
	public void setItemAcrescimoTotalGorgeta(String itemAcrescimoTotalGorgeta) { this.itemAcrescimoTotalGorgeta = itemAcrescimoTotalGorgeta; }
	public String getLocalEstoque() { return localEstoque; }
	public void setLocalEstoque(String localEstoque) { this.localEstoque = localEstoque; }
	public String getMensagemCupomFiscal() { return mensagemCupomFiscal; }
	public void setMensagemCupomFiscal(String mensagemCupomFiscal) { this.mensagemCupomFiscal = mensagemCupomFiscal; }
	public String getNomeDLLSAT() { return nomeDLLSAT; }
	public void setNomeDLLSAT(String nomeDLLSAT) { this.nomeDLLSAT = nomeDLLSAT; }
	public String getNomeImpressoraIDM() { return nomeImpressoraIDM; }
	public void setNomeImpressoraIDM(String nomeImpressoraIDM) { this.nomeImpressoraIDM = nomeImpressoraIDM; }
	public String getNomeImpressoraIDMSAT() { return nomeImpressoraIDMSAT; }
	public void setNomeImpressoraIDMSAT(String nomeImpressoraIDMSAT) { this.nomeImpressoraIDMSAT = nomeImpressoraIDMSAT; }
	public String getnSerieSAT() { return nSerieSAT; }
	public void setnSerieSAT(String nSerieSAT) { this.nSerieSAT = nSerieSAT; }
	public Integer getNumeroCaixa() { return numeroCaixa; }
	public void setNumeroCaixa(Integer numeroCaixa) { this.numeroCaixa = numeroCaixa; }
	public Integer getNumeroCopiasIDMCancelamentoSAT() { return numeroCopiasIDMCancelamentoSAT; }
	public void setNumeroCopiasIDMCancelamentoSAT(Integer numeroCopiasIDMCancelamentoSAT) { this.numeroCopiasIDMCancelamentoSAT = numeroCopiasIDMCancelamentoSAT; }
	public Integer getNumeroCopiasIDMComprovanteDevolucaoTroca() { return numeroCopiasIDMComprovanteDevolucaoTroca; }
	public void setNumeroCopiasIDMComprovanteDevolucaoTroca(Integer numeroCopiasIDMComprovanteDevolucaoTroca) { this.numeroCopiasIDMComprovanteDevolucaoTroca = numeroCopiasIDMComprovanteDevolucaoTroca; }
	public Integer getNumeroCopiasIDMConsumo() { return numeroCopiasIDMConsumo; }
	public void setNumeroCopiasIDMConsumo(Integer numeroCopiasIDMConsumo) { this.numeroCopiasIDMConsumo = numeroCopiasIDMConsumo; }
	public Integer getNumeroCopiasIDMCupomFiscalSAT() { return numeroCopiasIDMCupomFiscalSAT; }
	public void setNumeroCopiasIDMCupomFiscalSAT(Integer numeroCopiasIDMCupomFiscalSAT) { this.numeroCopiasIDMCupomFiscalSAT = numeroCopiasIDMCupomFiscalSAT; }
	public Integer getNumeroCopiasIDMCxFinanceiro() { return numeroCopiasIDMCxFinanceiro; }
	public void setNumeroCopiasIDMCxFinanceiro(Integer numeroCopiasIDMCxFinanceiro) { this.numeroCopiasIDMCxFinanceiro = numeroCopiasIDMCxFinanceiro; }
	public Integer getNumeroCopiasIDMDevolucaoPaga() { return numeroCopiasIDMDevolucaoPaga; }
	public void setNumeroCopiasIDMDevolucaoPaga(Integer numeroCopiasIDMDevolucaoPaga) { this.numeroCopiasIDMDevolucaoPaga = numeroCopiasIDMDevolucaoPaga; }
	public Integer getNumeroCopiasIDMNotificacaoContasReceber() { return numeroCopiasIDMNotificacaoContasReceber; }
	public void setNumeroCopiasIDMNotificacaoContasReceber(Integer numeroCopiasIDMNotificacaoContasReceber) { this.numeroCopiasIDMNotificacaoContasReceber = numeroCopiasIDMNotificacaoContasReceber; }
	public Integer getNumeroCopiasIDMRecibo() { return numeroCopiasIDMRecibo; }
	public void setNumeroCopiasIDMRecibo(Integer numeroCopiasIDMRecibo) { this.numeroCopiasIDMRecibo = numeroCopiasIDMRecibo; }
	public Integer getNumeroCopiasIDMVale() { return numeroCopiasIDMVale; }
	public void setNumeroCopiasIDMVale(Integer numeroCopiasIDMVale) { this.numeroCopiasIDMVale = numeroCopiasIDMVale; }
	public String getPathArmazenamentoCFeSAT() { return pathArmazenamentoCFeSAT; }
	public void setPathArmazenamentoCFeSAT(String pathArmazenamentoCFeSAT) { this.pathArmazenamentoCFeSAT = pathArmazenamentoCFeSAT; }
	public String getPortaSAT() { return portaSAT; }
	public void setPortaSAT(String portaSAT) { this.portaSAT = portaSAT; }
	public boolean isRepetirItens() { return repetirItens; }
	public void setRepetirItens(boolean repetirItens) { this.repetirItens = repetirItens; }
	public String getServidorSAT() { return servidorSAT; }
	public void setServidorSAT(String servidorSAT) { this.servidorSAT = servidorSAT; }
	public String getSignAC() { return signAC; }
	public void setSignAC(String signAC) { this.signAC = signAC; }
	public String getTecnologiaCupomFiscal() { return tecnologiaCupomFiscal; }
	public void setTecnologiaCupomFiscal(String tecnologiaCupomFiscal) { this.tecnologiaCupomFiscal = tecnologiaCupomFiscal; }
	public String getUnInicialOrcamento() { return unInicialOrcamento; }
	public void setUnInicialOrcamento(String unInicialOrcamento) { this.unInicialOrcamento = unInicialOrcamento; }
	public String getVendaElementoUNLabel() { return vendaElementoUNLabel; }
	public void setVendaElementoUNLabel(String vendaElementoUNLabel) { this.vendaElementoUNLabel = vendaElementoUNLabel; }
	public String getVendaUNDefaultValue() { return vendaUNDefaultValue; }
	public void setVendaUNDefaultValue(String vendaUNDefaultValue) { this.vendaUNDefaultValue = vendaUNDefaultValue; }
	public String getVendaUNLabel() { return vendaUNLabel; }
	public void setVendaUNLabel(String vendaUNLabel) { this.vendaUNLabel = vendaUNLabel; }
	public boolean isVerificarSCENegativoItemVenda() { return verificarSCENegativoItemVenda; }
	public void setVerificarSCENegativoItemVenda(boolean verificarSCENegativoItemVenda) { this.verificarSCENegativoItemVenda = verificarSCENegativoItemVenda; }
	public String getVersaoDadosEntSAT() { return versaoDadosEntSAT; }
	public void setVersaoDadosEntSAT(String versaoDadosEntSAT) { this.versaoDadosEntSAT = versaoDadosEntSAT; }
}
